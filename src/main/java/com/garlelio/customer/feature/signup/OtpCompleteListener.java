/*
 * Handles each change of the OTP entry. Once the text is exactly six characters long, it reads the
 * mobile number from the fragment's sign-up arguments, marks the view model's success state as
 * loading and asks the view model to verify the code against that number. Any other length is
 * ignored, and the listener just returns Unit.
 */
package com.garlelio.customer.feature.signup;

import app.notification2.SignUpSecondViewModel;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import uistate.LoadingState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCompleteListener implements Function1<String, Unit> {

    public final SignUpOtpVerifyFragment fragment;

    public OtpCompleteListener(SignUpOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Verify only once all six digits have been entered.
        if (it.length() == 6) {
            SignUpOtpVerifyFragment fragment = this.fragment;
            SignUpSecondViewModel viewModel = fragment.getSignUpViewModel();
            SignUpOTPConfigVO config = fragment.getArgs().signUp;
            // Throws if the fragment was opened without sign-up config, so verification needs that
            // argument to be present.
            Intrinsics.checkNotNull(config);
            String phone = config.signUpData.getMobileNumber();
            Intrinsics.checkNotNullParameter(phone, "phone");
            viewModel.getSuccessState().setValue(new LoadingState());
            viewModel.verifyOtpCodeForSignUp(phone, it);
        }
        return Unit.INSTANCE;
    }
}
