/*
 * Callback that receives the OTP text as it is entered and submits it once it is exactly six
 * characters long. Type 0 confirms a forgot-PIN OTP against the phone taken from the fragment's
 * arguments. Any other type stores the code on the login request and starts a phone-and-password
 * login. Input of any other length is ignored, and every call returns Unit.
 */
package app.notification2;

import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel;
import com.garlelio.customer.feature.login.LoginViewModel;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OtpCompletionHandler implements Function1<String, Unit> {
    public final int type;
    public final SignUpOtpVerifyFragment fragment;

    public OtpCompletionHandler(SignUpOtpVerifyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String obj) {
        switch (this.type) {
            case 0:
                String code = (String) obj;
                // Throws if the code is null, because Kotlin callers declared the parameter
                // non-null.
                Intrinsics.checkNotNullParameter(code, "it");
                // Only a complete code triggers confirmation: "12345" does nothing, while "123456"
                // is sent.
                if (code.length() == 6) {
                    SignUpOtpVerifyFragment fragment = this.fragment;
                    ForgotPinViewModel viewModel = fragment.getForgotPinViewModel();
                    ForgotPinOTPConfigVO forgotPinConfig = fragment.getArgs().forgotPinConfig;
                    String phone;
                    if (forgotPinConfig != null) {
                        phone = forgotPinConfig.phone;
                    } else {
                        phone = null;
                    }
                    // A missing config or phone falls back to an empty string, as in
                    // OtpClickHandler.
                    viewModel.otpConfirmForgotPin(phone == null ? "" : phone, code);
                }
                return Unit.INSTANCE;
            default:
                String code2 = (String) obj;
                Intrinsics.checkNotNullParameter(code2, "it");
                if (code2.length() == 6) {
                    SignUpOtpVerifyFragment fragment2 = this.fragment;
                    LoginRequest loginRequest = fragment2.getArgs().loginRequest;
                    // Without a login request the code is dropped. Otherwise setOtp changes the
                    // request object taken from the arguments before that same object is passed to
                    // the login call.
                    if (loginRequest != null) {
                        loginRequest.setOtp(code2);
                        fragment2.getLoginViewModel().loginWithPhonePassword(loginRequest, fragment2.requireContext());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
