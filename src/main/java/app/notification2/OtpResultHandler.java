/*
 * One-argument callback that handles the success and error outcomes of the OTP screen's UI states;
 * an integer type fixes the branch. Every branch first dismisses the shared loading dialog in
 * DialogHolder and sets it to null, then acts on the payload. A successful OTP request restarts
 * the fragment's resend timer. A confirmed forgot-PIN code moves on to PIN creation. A login
 * success resets a preference, unlinks biometrics and applies the customer's language. A completed
 * sign-up shows an alert and records a conversion event. Errors are either passed to d_2.x with
 * the fragment context or written into the fragment's error text view.
 */
package app.notification2;

import app.binding.SignUpOtpVerifyBinding;
import app.ui2.AlertDialogConfig;
import app.customer.model2.LoginData;
import app.customer.model2.LoginOtpResult;
import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.domain.feature.authentication.model.SignUpData;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import co.quatavel.biometric.NexBiometric;
import dialog.DialogHolder;
import navigation.DialogUtils;
import analytics.TrackEventKt;
import connectivity.ConnectivityProvider;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResultHandler implements Function1 {
    /**
     * OtpStateCollector pairs these types: even types are success handlers, and the odd type that
     * follows each one is the error handler for the same stream (11 arrives through default).
     */
    public final int type;
    public final SignUpOtpVerifyFragment fragment;

    public OtpResultHandler(SignUpOtpVerifyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The success payload is only null-checked; its content is not used here.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                Dialog dialog = DialogHolder.dialog;
                // The dialog is dismissed only if it is showing, but the holder is cleared either
                // way, so the next loading state in OtpDialogAction builds a fresh dialog.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    DialogHolder.dialog = null;
                }
                // After a successful OTP request, control passes to the fragment's resend timer.
                this.fragment.startResendTimer();
                return Unit.INSTANCE;
            case 1:
                String msg = (String) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismiss(dialog2);
                    DialogHolder.dialog = null;
                }
                Context requireContext = this.fragment.requireContext();
                com.bumptech.glide.d_2.x(requireContext, msg);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                Dialog dialog3 = DialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismiss(dialog3);
                    DialogHolder.dialog = null;
                }
                SignUpOtpVerifyFragment fragment = this.fragment;
                ForgotPinOTPConfigVO forgotPinConfig = fragment.getArgs().forgotPinConfig;
                // Throws if the screen was opened without a forgot-PIN config, which this branch
                // requires.
                Intrinsics.checkNotNull(forgotPinConfig);
                SignUpOtpVerifyBinding bindingHolder = fragment.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder);
                // The typed code is written onto the config read from the arguments; the config
                // passed to navigation is read from the arguments again just below.
                forgotPinConfig.otpCode = ((SignUpOtpVerifyBinding) bindingHolder).otpInput.getOtp();
                NavController navController = Q1_2.l(fragment);
                ForgotPinOTPConfigVO config = fragment.getArgs().forgotPinConfig;
                Intrinsics.checkNotNull(config);
                // The first constructor argument is null and the second is the forgot-PIN config.
                navController.navigate(new ActionSignUpOtpVerifyToCreatePin(null, config));
                return Unit.INSTANCE;
            case 3:
                String msg2 = (String) obj;
                Intrinsics.checkNotNullParameter(msg2, "msg");
                Dialog dialog4 = DialogHolder.dialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    DialogUtils.dismiss(dialog4);
                    DialogHolder.dialog = null;
                }
                SignUpOtpVerifyFragment fragment2 = this.fragment;
                // The error view is made visible and then filled with the message; OtpDialogAction
                // hides it again when the next request starts loading.
                ViewExtensionsKt.show(SignUpOtpVerifyFragment.getBinding(fragment2).tvErrorMessage);
                SignUpOtpVerifyBinding bindingHolder2 = fragment2.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder2);
                ((SignUpOtpVerifyBinding) bindingHolder2).tvErrorMessage.setText(msg2);
                return Unit.INSTANCE;
            case 4:
                // Here the payload is a LoginOtpResult, unlike the string payloads of types 0 and
                // 8, and it is only null-checked.
                Intrinsics.checkNotNullParameter((LoginOtpResult) obj, "it");
                Dialog dialog5 = DialogHolder.dialog;
                if (dialog5 != null && dialog5.isShowing()) {
                    DialogUtils.dismiss(dialog5);
                    DialogHolder.dialog = null;
                }
                this.fragment.startResendTimer();
                return Unit.INSTANCE;
            case 5:
                String msg3 = (String) obj;
                Intrinsics.checkNotNullParameter(msg3, "msg");
                Dialog dialog6 = DialogHolder.dialog;
                if (dialog6 != null && dialog6.isShowing()) {
                    DialogUtils.dismiss(dialog6);
                    DialogHolder.dialog = null;
                }
                Context requireContext2 = this.fragment.requireContext();
                com.bumptech.glide.d_2.x(requireContext2, msg3);
                return Unit.INSTANCE;
            case 6:
                LoginData loginData = (LoginData) obj;
                Intrinsics.checkNotNullParameter(loginData, "data");
                Dialog dialog7 = DialogHolder.dialog;
                if (dialog7 != null && dialog7.isShowing()) {
                    DialogUtils.dismiss(dialog7);
                    DialogHolder.dialog = null;
                }
                SignUpOtpVerifyFragment fragment3 = this.fragment;
                SharedPreferences preferences = ((ConnectivityProvider) fragment3.getGeneralViewModel().getGeneralRepository().provider).getSharedPreference();
                Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreference>(...)");
                SharedPreferences.Editor editor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                // Removes the first-launch key from shared preferences; apply writes the change
                // asynchronously.
                editor.remove("KEY_FIRST_TIME_LAUNCH");
                editor.apply();
                NexBiometric nexBiometric = fragment3.biometricHelper;
                // biometricHelper must be set. If it is null, Kotlin's uninitialised-property
                // error for nexBiometric is thrown and the language update never runs.
                if (nexBiometric != null) {
                    nexBiometric.unlink();
                    // The variable named mobile holds the customer's lang field; that value drives
                    // updateLanguage and is also handed to OtpLoginCompleteAction.
                    String mobile = loginData.customer.lang;
                    fragment3.getAppViewModel().updateLanguage(mobile, new OtpLoginCompleteAction(fragment3, mobile));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("nexBiometric");
                throw null;
            case 7:
                String msg4 = (String) obj;
                Intrinsics.checkNotNullParameter(msg4, "msg");
                Dialog dialog8 = DialogHolder.dialog;
                if (dialog8 != null && dialog8.isShowing()) {
                    DialogUtils.dismiss(dialog8);
                    DialogHolder.dialog = null;
                }
                SignUpOtpVerifyFragment fragment4 = this.fragment;
                ViewExtensionsKt.show(SignUpOtpVerifyFragment.getBinding(fragment4).tvErrorMessage);
                SignUpOtpVerifyBinding bindingHolder3 = fragment4.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder3);
                ((SignUpOtpVerifyBinding) bindingHolder3).tvErrorMessage.setText(msg4);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                Dialog dialog9 = DialogHolder.dialog;
                if (dialog9 != null && dialog9.isShowing()) {
                    DialogUtils.dismiss(dialog9);
                    DialogHolder.dialog = null;
                }
                this.fragment.startResendTimer();
                return Unit.INSTANCE;
            case 9:
                String msg5 = (String) obj;
                Intrinsics.checkNotNullParameter(msg5, "msg");
                Dialog dialog10 = DialogHolder.dialog;
                if (dialog10 != null && dialog10.isShowing()) {
                    DialogUtils.dismiss(dialog10);
                    DialogHolder.dialog = null;
                }
                Context requireContext3 = this.fragment.requireContext();
                com.bumptech.glide.d_2.x(requireContext3, msg5);
                return Unit.INSTANCE;
            case 10:
                String msg6 = (String) obj;
                Intrinsics.checkNotNullParameter(msg6, "msg");
                Dialog dialog11 = DialogHolder.dialog;
                // Stays null unless both the sign-up config and its sign-up data are present.
                String identifier = null;
                if (dialog11 != null && dialog11.isShowing()) {
                    DialogUtils.dismiss(dialog11);
                    DialogHolder.dialog = null;
                }
                SignUpOtpVerifyFragment fragment5 = this.fragment;
                Context context = fragment5.requireContext();
                String title = fragment5.getString(2132017650);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The message becomes the alert body under a string-resource title.
                // OtpDialogAction with type 6 is passed as the callback, and type 6 takes that
                // class's navigation branch.
                com.bumptech.glide.c_2.y(context, new AlertDialogConfig(msg6, title, Boolean.TRUE, false, 4), new OtpDialogAction(fragment5, 6));
                GeneralViewModel generalViewModel = fragment5.getGeneralViewModel();
                SignUpOTPConfigVO signUpConfig = fragment5.getArgs().signUp;
                if (signUpConfig != null) {
                    SignUpData signUpData = signUpConfig.signUpData;
                    if (signUpData != null) {
                        identifier = signUpData.identifier;
                    }
                }
                // Missing sign-up data is tracked with an empty customer_id rather than skipping
                // the event.
                String customerId = identifier == null ? "" : identifier;
                TrackEventKt.trackEvent(generalViewModel, "CONV_SignUp", kotlin.collections.MapsKt.mapOf(new Pair("customer_id", customerId)), true);
                return Unit.INSTANCE;
            default:
                String msg7 = (String) obj;
                Intrinsics.checkNotNullParameter(msg7, "msg");
                Dialog dialog12 = DialogHolder.dialog;
                if (dialog12 != null && dialog12.isShowing()) {
                    DialogUtils.dismiss(dialog12);
                    DialogHolder.dialog = null;
                }
                SignUpOtpVerifyFragment fragment6 = this.fragment;
                ViewExtensionsKt.show(SignUpOtpVerifyFragment.getBinding(fragment6).tvErrorMessage);
                SignUpOtpVerifyBinding bindingHolder4 = fragment6.bindingHolder;
                Intrinsics.checkNotNull(bindingHolder4);
                ((SignUpOtpVerifyBinding) bindingHolder4).tvErrorMessage.setText(msg7);
                return Unit.INSTANCE;
        }
    }
}
