package com.garlelio.customer.feature.profile.otpverify;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import state.LoadingState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import otpverification.OtpVerifyViewModel;

public final class SendVerificationCodeClickListener implements View.OnClickListener {
    public final UpdatePinOtpVerifyFragment fragment;

    public SendVerificationCodeClickListener(UpdatePinOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdatePinOtpVerifyFragment updatePinOtpVerifyFragment = this.fragment;
        OtpVerifyViewModel otpVerifyViewModel = (OtpVerifyViewModel) updatePinOtpVerifyFragment.viewModel$delegate.getValue();
        LoadingState loadingState = new LoadingState();
        // Marks sendCodeState as loading before the request starts, so observers see it first.
        MutableStateFlow mutableStateFlow = otpVerifyViewModel.sendCodeState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(loadingState);
        // Mask 3 leaves the coroutine context and start mode at their defaults; the job runs in
        // the view model's scope.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(otpVerifyViewModel), null, null, new OtpVerifyViewModel$sendVerificationCode$1(otpVerifyViewModel, null), 3);
    }
}
