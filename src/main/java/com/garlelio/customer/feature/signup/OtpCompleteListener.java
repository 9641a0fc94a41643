package com.garlelio.customer.feature.signup;

import app.notification2.SignUpSecondViewModel;

import androidx.lifecycle.ViewModelKt;

import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;

import uistate.LoadingState;

import stdlib.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

/**
 * Called with the current OTP text after each change; starts verification once the code is
 * complete.
 */
public final class OtpCompleteListener implements Function1 {

    public final SignUpOtpVerifyFragment fragment;

    public OtpCompleteListener(SignUpOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Verify only once all six digits have been entered.
        if (it.length() == 6) {
            SignUpOtpVerifyFragment fragment = this.fragment;
            SignUpSecondViewModel viewModel = (SignUpSecondViewModel) fragment.signUpViewModel.getValue();
            SignUpOTPConfigVO config = fragment.getArgs().config;
            Intrinsics.checkNotNull(config);
            String phone = config.signUpData.phone;
            Intrinsics.checkNotNullParameter(phone, "phone");
            // Verification reports on successState, kept apart from the submitState that resend
            // uses.
            viewModel.successState.updateState(null, new LoadingState());
            kotlinx.coroutines.a_2.j(ViewModelKt.getViewModelScope(viewModel), null, null, new SignUpViewModel$verifyOtpCodeForSignUp$1(viewModel, it, phone, null), 3);
        }
        return Unit.INSTANCE;
    }
}
