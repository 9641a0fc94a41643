package com.garlelio.customer.feature.signup;

import app.notification2.SignUpSecondViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import uistate.LoadingState;

import intrinsics.Intrinsics;

/**
 * Resends the sign-up OTP to the phone number carried in the fragment arguments.
 */
public final class ResendOtpClickListener implements View.OnClickListener {

    public final SignUpOtpVerifyFragment fragment;

    public ResendOtpClickListener(SignUpOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpOtpVerifyFragment fragment = this.fragment;
        SignUpSecondViewModel viewModel = (SignUpSecondViewModel) fragment.signUpViewModel.getValue();
        SignUpOTPConfigVO config = fragment.getArgs().config;
        // Throws if the fragment was opened without a config, so the phone number is always
        // present below.
        Intrinsics.checkNotNull(config);
        String phone = config.signUpData.phone;
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Loading goes on submitState before the request, so the resend shows progress at once.
        viewModel.submitState.updateState(null, new LoadingState());
        kotlinx.coroutines.a_2.j(ViewModelKt.getViewModelScope(viewModel), null, null, new SignUpViewModel$resendOtpCodeForSignUp$1(viewModel, phone, null), 3);
    }
}
