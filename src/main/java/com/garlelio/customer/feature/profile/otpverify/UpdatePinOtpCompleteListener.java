/*
 * Completion callback for the OTP entry on the update-PIN screen. Once the entered code is exactly
 * six characters, it builds an UpdatePinInput from the code plus the old, new and confirm PINs in
 * the fragment's navigation config. It then sets updatePinState to loading and starts the PIN
 * update. Any other length returns Unit and does nothing.
 */
package com.garlelio.customer.feature.profile.otpverify;

import com.garlelio.customer.feature.profile.vos.UpdatePinOTPConfigVO;

import uistate.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import profile.UpdatePinInput;

import profilefeature.ProfileFeatureUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePinOtpCompleteListener implements Function1 {
    public final UpdatePinOtpVerifyFragment fragment;

    public UpdatePinOtpCompleteListener(UpdatePinOtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws NullPointerException naming "it" if the callback receives a null code.
        Intrinsics.checkNotNullParameter(str, "it");
        // Only an exact length of 6 submits: a 5- or 7-character entry is ignored, so partial
        // input never triggers a request.
        if (str.length() == 6) {
            UpdatePinOtpVerifyFragment updatePinOtpVerifyFragment = this.fragment;
            ProfileFeatureUseCase otpVerifyViewModel = updatePinOtpVerifyFragment.getViewModel();
            UpdatePinOTPConfigVO config = updatePinOtpVerifyFragment.getNavArgs().getConfig();
            UpdatePinOTPConfigVO config2 = updatePinOtpVerifyFragment.getNavArgs().getConfig();
            UpdatePinOTPConfigVO config3 = updatePinOtpVerifyFragment.getNavArgs().getConfig();
            String oldPin = config.getOldPin();
            String newPin = config2.getNewPin();
            String confirmPin = config3.getConfirmPin();
            // The OTP goes first, followed by the old, new and confirm PINs, all read from the
            // same config.
            UpdatePinInput request = new UpdatePinInput(str, oldPin, newPin, confirmPin);
            LoadingState loadingState = new LoadingState();
            MutableStateFlow mutableStateFlow = otpVerifyViewModel.updatePinState;
            mutableStateFlow.getClass();
            // The loading state is set before the update starts, so observers see it before any
            // result arrives.
            mutableStateFlow.setValue(loadingState);
            OtpVerifyViewModelUpdateCustomerPinKt.updateCustomerPin(otpVerifyViewModel, request);
        }
        return Unit.INSTANCE;
    }
}
