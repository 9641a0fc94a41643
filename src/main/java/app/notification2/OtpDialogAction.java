/*
 * Zero-argument callback used as the loading step of the OTP screen's UI states. Types 0 through 5
 * run identical code: while the host activity is alive, they create the shared dialog in
 * DialogHolder if none exists, inflate a layout into it with no window background, and then hide
 * the fragment's error message. Any other type navigates to a fixed destination with a null
 * previous_deeplink argument. OtpResultHandler and OtpStateCollector dismiss the shared dialog and
 * set it back to null, so the next loading state builds a new one.
 */
package app.notification2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import app.binding.SignUpOtpVerifyBinding;
import dialog.DialogHolder;
import androidx.fragment.app.FragmentActivity;
import navigation.DialogUtils;
import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OtpDialogAction implements Function0 {
    /**
     * Values 0 to 5 select the same loading behaviour; any other value, such as the 6 used by
     * OtpResultHandler, navigates.
     */
    public final int type;
    public final SignUpOtpVerifyFragment fragment;

    public OtpDialogAction(SignUpOtpVerifyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SignUpOtpVerifyFragment fragment = this.fragment;
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity host = fragment.requireActivity();
                // On a destroyed activity no dialog is created or inflated, but the error text is
                // still hidden below.
                if (!host.isDestroyed()) {
                    // An existing shared dialog is reused; a new one is created only when the
                    // holder is null, and it is bound to this activity.
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(host);
                    }
                    Dialog currentDialog = DialogHolder.dialog;
                    if (currentDialog != null) {
                        Window window = DialogUtils.inflateDialog(host, 2131558551, null, currentDialog, false);
                        if (window != null) {
                            // Clears the window background so that only the inflated layout is
                            // drawn.
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                SignUpOtpVerifyBinding bindingHolder = fragment.bindingHolder;
                // Throws if the fragment's binding is null, so this action must only run while the
                // view binding exists.
                Intrinsics.checkNotNull(bindingHolder);
                // Hides any earlier error so that it does not stay visible while a new request is
                // loading.
                ViewExtensionsKt.hide(((SignUpOtpVerifyBinding) bindingHolder).tvErrorMessage);
                return Unit.INSTANCE;
            // Same steps as type 0.
            case 1:
                SignUpOtpVerifyFragment fragment2 = this.fragment;
                FragmentActivity host2 = fragment2.requireActivity();
                if (!host2.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(host2);
                    }
                    Dialog currentDialog = DialogHolder.dialog;
                    if (currentDialog != null) {
                        Window window = DialogUtils.inflateDialog(host2, 2131558551, null, currentDialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                SignUpOtpVerifyBinding bindingHolder2 = fragment2.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder2);
                ViewExtensionsKt.hide(((SignUpOtpVerifyBinding) bindingHolder2).tvErrorMessage);
                return Unit.INSTANCE;
            // Same steps as type 0.
            case 2:
                SignUpOtpVerifyFragment fragment3 = this.fragment;
                FragmentActivity host3 = fragment3.requireActivity();
                if (!host3.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(host3);
                    }
                    Dialog currentDialog = DialogHolder.dialog;
                    if (currentDialog != null) {
                        Window window = DialogUtils.inflateDialog(host3, 2131558551, null, currentDialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                SignUpOtpVerifyBinding bindingHolder3 = fragment3.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder3);
                ViewExtensionsKt.hide(((SignUpOtpVerifyBinding) bindingHolder3).tvErrorMessage);
                return Unit.INSTANCE;
            // Same steps as type 0.
            case 3:
                SignUpOtpVerifyFragment fragment4 = this.fragment;
                FragmentActivity host4 = fragment4.requireActivity();
                if (!host4.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(host4);
                    }
                    Dialog currentDialog = DialogHolder.dialog;
                    if (currentDialog != null) {
                        Window window = DialogUtils.inflateDialog(host4, 2131558551, null, currentDialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                SignUpOtpVerifyBinding bindingHolder4 = fragment4.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder4);
                ViewExtensionsKt.hide(((SignUpOtpVerifyBinding) bindingHolder4).tvErrorMessage);
                return Unit.INSTANCE;
            // Same steps as type 0.
            case 4:
                SignUpOtpVerifyFragment fragment5 = this.fragment;
                FragmentActivity host5 = fragment5.requireActivity();
                if (!host5.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(host5);
                    }
                    Dialog currentDialog = DialogHolder.dialog;
                    if (currentDialog != null) {
                        Window window = DialogUtils.inflateDialog(host5, 2131558551, null, currentDialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                SignUpOtpVerifyBinding bindingHolder5 = fragment5.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder5);
                ViewExtensionsKt.hide(((SignUpOtpVerifyBinding) bindingHolder5).tvErrorMessage);
                return Unit.INSTANCE;
            // Same steps as type 0.
            case 5:
                SignUpOtpVerifyFragment fragment6 = this.fragment;
                FragmentActivity host6 = fragment6.requireActivity();
                if (!host6.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(host6);
                    }
                    Dialog currentDialog = DialogHolder.dialog;
                    if (currentDialog != null) {
                        Window window = DialogUtils.inflateDialog(host6, 2131558551, null, currentDialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                SignUpOtpVerifyBinding bindingHolder6 = fragment6.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder6);
                ViewExtensionsKt.hide(((SignUpOtpVerifyBinding) bindingHolder6).tvErrorMessage);
                return Unit.INSTANCE;
            default:
                NavController navController = Q1_2.l(this.fragment);
                // Calling getClass() throws if the controller is null, before any navigation is
                // attempted.
                navController.getClass();
                Bundle bundle = new Bundle();
                // The bundle carries previous_deeplink set explicitly to null.
                bundle.putString("previous_deeplink", null);
                // No NavOptions are passed, so default navigation behaviour applies.
                navController.navigate(2131362001, bundle, null);
                return Unit.INSTANCE;
        }
    }
}
