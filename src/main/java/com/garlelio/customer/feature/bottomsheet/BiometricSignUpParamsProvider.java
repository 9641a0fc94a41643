package com.garlelio.customer.feature.bottomsheet;

import functions.Function0;

import intrinsics.Intrinsics;

import signup.BiometricSignUpParams;

import com.garlelio.customer.feature.general.BiometricViewModel;

/**
 * Builds the biometric sign-up parameters from the fragment's string resources and its view model
 * when invoked.
 */
public final class BiometricSignUpParamsProvider implements Function0 {
    public final BiometricBottomSheetFragment fragment;

    public BiometricSignUpParamsProvider(BiometricBottomSheetFragment biometricBottomSheetFragment) {
        this.fragment = biometricBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        BiometricBottomSheetFragment fragment = this.fragment;
        String title = fragment.getString(2132017551);
        // Only the title gets a null check. Description and cancel label are passed through as
        // returned.
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = fragment.getString(2132017552);
        String cancelLabel = fragment.getString(2132017549);
        BiometricViewModel value = (BiometricViewModel) fragment.viewModel.getValue();
        // Function reference of arity 2, taking a String and a continuation, bound to this view
        // model's getBiometricId.
        BiometricBottomSheetFragment$biometricSignUpParams$2$1 getBiometricId = new BiometricBottomSheetFragment$biometricSignUpParams$2$1(2, value, BiometricViewModel.class, "getBiometricId", "getBiometricId-mlLZ-Bk(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        return new BiometricSignUpParams(fragment, title, description, cancelLabel, getBiometricId);
    }
}
