/*
 * Click handler that marks the view model's send-code state as loading and then asks it to send a
 * verification code.
 */
package com.garlelio.customer.feature.profile.otpverify;

import android.view.View;

import uistate.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import profilefeature.ProfileFeatureUseCase;

public final class SendVerificationCodeClickListener implements View.OnClickListener {
    public final UpdatePinOtpVerifyFragment fragment;

    public SendVerificationCodeClickListener(UpdatePinOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdatePinOtpVerifyFragment updatePinOtpVerifyFragment = this.fragment;
        ProfileFeatureUseCase otpVerifyViewModel = updatePinOtpVerifyFragment.getViewModel();
        LoadingState loadingState = new LoadingState();
        MutableStateFlow mutableStateFlow = otpVerifyViewModel.sendCodeState;
        // getClass() throws NullPointerException on a null flow, so a missing flow fails before
        // setValue.
        mutableStateFlow.getClass();
        // Loading is published before the send call, so observers see it before any result.
        mutableStateFlow.setValue(loadingState);
        OtpVerifyViewModelSendVerificationCodeKt.sendVerificationCode(otpVerifyViewModel);
    }
}
