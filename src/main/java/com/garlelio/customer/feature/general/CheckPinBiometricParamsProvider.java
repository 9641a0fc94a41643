/*
 * Builds new biometric verification parameters on each invoke(). They hold two strings read from
 * resources, a null slot, and a callback that asks the fragment's view model for a biometric
 * challenge.
 */
package com.garlelio.customer.feature.general;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import model.VerifyParams;

public final class CheckPinBiometricParamsProvider implements Function0<VerifyParams> {

    public final CheckPinFragment fragment;

    public CheckPinBiometricParamsProvider(CheckPinFragment checkPinFragment) {
        this.fragment = checkPinFragment;
    }

    @Override
    public final VerifyParams invoke() {
        CheckPinFragment checkPinFragment = this.fragment;
        // getResources() requires the fragment to be attached; called after detach, it throws
        // IllegalStateException.
        String string = checkPinFragment.getResources().getString(2132017554);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CheckPinViewModel viewModel = CheckPinFragment.viewModelOf(checkPinFragment);
        return new VerifyParams(checkPinFragment, string, checkPinFragment.getResources().getString(2132017549), null, (bioId, continuation) -> viewModel.getBiometricChallenge(bioId, continuation));
    }
}
