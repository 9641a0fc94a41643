/*
 * Runs the no-argument steps that LoginActionHandler hands to UiStateHandler and to alerts, and
 * actionId chooses the step. Id 0 and the default inflate the common loading layout into the
 * Dialog shared through DialogHolder, creating that Dialog only when the field is null; id 0 also
 * hides the inline error label. Id 1 navigates to sign-up. The handlers in LoginActionHandler and
 * LoginCallbackHandler dismiss and clear the same field, which is what lets a new Dialog be built
 * on the next run.
 */
package app.customer.login;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentLoginBinding;

import android.app.Dialog;
import android.view.Window;

import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.login.LoginFragment;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import dialog.DialogHolder;

import kotlin.jvm.internal.Intrinsics;

import navigation.DialogUtils;

public final class LoginLoadingAction implements Function0 {
    public final int actionId;
    public final LoginFragment loginFragment;

    public LoginLoadingAction(LoginFragment loginFragment, int actionId) {
        this.actionId = actionId;
        this.loginFragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                LoginFragment loginFragment = this.loginFragment;
                FragmentActivity hostActivity = loginFragment.requireActivity();
                // For a destroyed activity the dialog step is skipped, but the error label below
                // is still hidden.
                if (!hostActivity.isDestroyed()) {
                    // A Dialog left in the field while not showing is reused instead of being
                    // replaced.
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(hostActivity);
                    }
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null) {
                        Window window = DialogUtils.inflateDialog(hostActivity, R.layout.common_loading, null, dialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                FragmentLoginBinding viewBindingHolder = loginFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                // bindingHolder must be non-null here; checkNotNull throws otherwise.
                ViewExtensionsKt.hide(((FragmentLoginBinding) viewBindingHolder).tvErrorMessage);
                break;
            case 1:
                Q1_2.l(this.loginFragment).navigate(R.id.loginToSignUp, null, null);
                break;
            // Any id other than 0 and 1 repeats the loading step of case 0 without touching the
            // error label.
            default:
                FragmentActivity hostActivity2 = this.loginFragment.requireActivity();
                if (!hostActivity2.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(hostActivity2);
                    }
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        Window window2 = DialogUtils.inflateDialog(hostActivity2, R.layout.common_loading, null, dialog2, false);
                        if (window2 != null) {
                            window2.setBackgroundDrawable(null);
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
