/*
 * Handles a tap on the resend control. It reads the mobile number from the fragment's sign-up
 * arguments, marks the view model's submit state as loading and asks the view model to resend the
 * sign-up OTP to that number.
 */
package com.garlelio.customer.feature.signup;

import app.notification2.SignUpSecondViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import uistate.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpClickListener implements View.OnClickListener {

    public final SignUpOtpVerifyFragment fragment;

    public ResendOtpClickListener(SignUpOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpOtpVerifyFragment fragment = this.fragment;
        SignUpSecondViewModel viewModel = fragment.getSignUpViewModel();
        SignUpOTPConfigVO config = fragment.getArgs().signUp;
        Intrinsics.checkNotNull(config);
        String phone = config.signUpData.getMobileNumber();
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Resend reports through the submit state, while verification in OtpCompleteListener uses
        // the success state.
        viewModel.getSubmitState().setValue(new LoadingState());
        viewModel.resendOtpCodeForSignUp(phone);
    }
}
