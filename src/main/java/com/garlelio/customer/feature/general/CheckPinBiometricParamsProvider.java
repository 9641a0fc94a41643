package com.garlelio.customer.feature.general;

import functions.Function0;

import intrinsics.Intrinsics;

import verify.BiometricVerifyParams;

/**
 * Builds CheckPinFragment's biometric parameters from two string resources and the view model's
 * getBiometricChallenge.
 */
public final class CheckPinBiometricParamsProvider implements Function0 {

    public final CheckPinFragment fragment;

    public CheckPinBiometricParamsProvider(CheckPinFragment checkPinFragment) {
        this.fragment = checkPinFragment;
    }

    @Override
    public final Object invoke() {
        CheckPinFragment checkPinFragment = this.fragment;
        // The fragment must be attached, since getResources fails otherwise.
        String string = checkPinFragment.getResources().getString(2132017554);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new BiometricVerifyParams(checkPinFragment, string, checkPinFragment.getResources().getString(2132017549), new CheckPinFragment$biometricVerifyParams$2$1(2, checkPinFragment.getViewModel(), CheckPinViewModel.class, "getBiometricChallenge", "getBiometricChallenge-x1wclkw(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
    }
}
