package com.garlelio.customer.feature.general;

import androidx.lifecycle.LifecycleOwnerKt;

import results.BiometricResult;

/**
 * Handles the biometric outcome for CheckPinFragment. An error starts a coroutine, and success
 * submits the result.
 */
public final class CheckPinRendererCallback extends com.bumptech.glide.d_2 {

    public final CheckPinFragment fragment;

    public CheckPinRendererCallback(CheckPinFragment checkPinFragment) {
        this.fragment = checkPinFragment;
    }

    @Override
    public final void f(com.bumptech.glide.c_2 error) {
        // Launched in the lifecycle scope, so it is cancelled when the fragment is destroyed.
        kotlinx.coroutines.a_2.j(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new CheckPinFragment$checkPinWithBiometric$rendererCallback$1$error$1(this.fragment, null), 3);
    }

    @Override
    public final void y(Object obj) {
        // A non-BiometricResult value throws ClassCastException here.
        BiometricResult biometricResult = (BiometricResult) obj;
        CheckPinFragment.submitPin(this.fragment, null, biometricResult.first, biometricResult.second);
    }
}
