/*
 * Reacts to login results that LoginActionHandler routes through UiStateHandler, and callbackId
 * decides how the single argument is read. Every branch rejects a null argument through
 * checkNotNullParameter, then dismisses a showing dialog in DialogHolder and clears that field
 * before acting. LoginData results update the language and finish with a LoginCompleteAction.
 * String results go to the inline error label, to d_2.x or to an alert, and a LoginOtpResult leads
 * to OTP verification. invoke returns Unit.INSTANCE in every case.
 */
package app.customer.login;

import logging.Logger2;
import timber.log.Timber;

import navigation.DialogUtils;

import app.binding.FragmentLoginBinding;

import android.app.Dialog;
import android.content.Context;

import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.login.LoginFragment;

import kotlin.jvm.functions.Function1;

import dialog.DialogHolder;

import app.customer.model2.LoginData;

import app.customer.model2.LoginOtpResult;


import app.ui2.AlertDialogConfig;

import app.startup.ObjectFactory;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;



public final class LoginCallbackHandler implements Function1 {
    /**
     * In LoginActionHandler, ids 0 and 1 are paired with handler 0, ids 2 and 3 with handler 1,
     * and ids 4 and 5 with the default handler.
     */
    public final int callbackId;
    public final LoginFragment loginFragment;

    public LoginCallbackHandler(LoginFragment loginFragment, int callbackId) {
        this.callbackId = callbackId;
        this.loginFragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (callbackId) {
            case 0:
                LoginData loginData = (LoginData) obj;
                // checkNotNullParameter throws when the state carries a null payload, so none of
                // the steps below run.
                Intrinsics.checkNotNullParameter(loginData, "data");
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                // The customer's language goes to the language view model together with a
                // LoginCompleteAction carrying the same value; case 4 repeats this exactly.
                String lang = loginData.customer.lang;
                LoginFragment loginFragment = this.loginFragment;
                // The fragment's language view model receives the language first; the completion
                // step is deferred to the LoginCompleteAction handed along with it.
                loginFragment.languageViewModel().updateLanguage(lang, new LoginCompleteAction(loginFragment, lang));
                break;
            case 1:
                String errorText = (String) obj;
                Intrinsics.checkNotNullParameter(errorText, "msg");
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                LoginFragment loginFragment2 = this.loginFragment;
                FragmentLoginBinding viewBindingHolder = loginFragment2.bindingHolder;
                // bindingHolder must be non-null at this point; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(viewBindingHolder);
                // The label is made visible before its text is set; LoginLoadingAction 0 hides it
                // again.
                ViewExtensionsKt.show(((FragmentLoginBinding) viewBindingHolder).tvErrorMessage);
                FragmentLoginBinding viewBindingHolder2 = loginFragment2.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder2);
                ((FragmentLoginBinding) viewBindingHolder2).tvErrorMessage.setText(errorText);
                break;
            case 2:
                LoginOtpResult loginOtpResult = (LoginOtpResult) obj;
                Intrinsics.checkNotNullParameter(loginOtpResult, "it");
                Dialog dialog3 = DialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismissDialog(dialog3);
                    DialogHolder.dialog = null;
                }
                Timber.Forest logger = Timber.Forest;
                // Seconds become milliseconds for LoginToSignUpOtpAction: a retryAfterSecond of 90
                // gives 90000, which is widened to long by the constructor.
                int milliSecond = loginOtpResult.retryAfterSecond * 1000;
                Object[] objArr = new Object[0];
                logger.getClass();
                Logger2.log(objArr);
                LoginFragment loginFragment3 = this.loginFragment;
                NavController navController = Q1_2.l(loginFragment3);
                LoginRequest loginRequest = loginFragment3.getLoginViewModel().loginRequest;
                // The deeplink is taken from the fragment's own arguments, so the OTP destination
                // receives the same value, which may be null.
                String previousDeeplink = loginFragment3.loginArgs().previousDeeplink;
                // signUp and forgotPin are passed as null; only the delay, the login request and
                // the deeplink carry data.
                navController.navigate(new LoginToSignUpOtpAction(milliSecond, null, null, loginRequest, previousDeeplink));
                break;
            case 3:
                String toastText = (String) obj;
                Intrinsics.checkNotNullParameter(toastText, "msg");
                Dialog dialog4 = DialogHolder.dialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    DialogUtils.dismissDialog(dialog4);
                    DialogHolder.dialog = null;
                }
                // The message goes with the fragment's context to d_2.x; no alert is built in this
                // case.
                com.bumptech.glide.d_2.x(this.loginFragment.requireContext(), toastText);
                break;
            case 4:
                LoginData loginData2 = (LoginData) obj;
                Intrinsics.checkNotNullParameter(loginData2, "data");
                Dialog dialog5 = DialogHolder.dialog;
                if (dialog5 != null && dialog5.isShowing()) {
                    DialogUtils.dismissDialog(dialog5);
                    DialogHolder.dialog = null;
                }
                String lang2 = loginData2.customer.lang;
                LoginFragment loginFragment4 = this.loginFragment;
                loginFragment4.languageViewModel().updateLanguage(lang2, new LoginCompleteAction(loginFragment4, lang2));
                break;
            default:
                String alertText = (String) obj;
                Intrinsics.checkNotNullParameter(alertText, "msg");
                Dialog dialog6 = DialogHolder.dialog;
                if (dialog6 != null && dialog6.isShowing()) {
                    DialogUtils.dismissDialog(dialog6);
                    DialogHolder.dialog = null;
                }
                Context context = this.loginFragment.requireContext();
                String label = this.loginFragment.getString(2132017717);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                // Same alert path as LoginActionHandler case 4, but with a different resource
                // label and null in the third slot.
                com.bumptech.glide.c_2.y(context, new AlertDialogConfig(alertText, label, null, false, 28), new ObjectFactory(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
