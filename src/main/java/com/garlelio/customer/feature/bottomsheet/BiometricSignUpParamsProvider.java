/*
 * Builds the SignUpParams for the biometric bottom sheet each time it is invoked. It combines
 * three strings from the fragment's resources with a getBiometricId reference bound to the
 * fragment's current view model, and passes the fragment itself first.
 */
package com.garlelio.customer.feature.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import model.SignUpParams;

import com.garlelio.customer.feature.general.BiometricViewModel;

public final class BiometricSignUpParamsProvider implements Function0<SignUpParams> {
    public final BiometricBottomSheetFragment fragment;

    public BiometricSignUpParamsProvider(BiometricBottomSheetFragment biometricBottomSheetFragment) {
        this.fragment = biometricBottomSheetFragment;
    }

    @Override
    public final SignUpParams invoke() {
        BiometricBottomSheetFragment fragment = this.fragment;
        String title = fragment.getString(2132017551);
        // Throws NullPointerException naming getString if the title is null; description and
        // cancel label go through unchecked.
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = fragment.getString(2132017552);
        String cancelLabel = fragment.getString(2132017549);
        // The view model is fetched on every invoke, so the reference binds whichever instance the
        // fragment returns at that moment.
        BiometricViewModel value = fragment.getViewModel();
        // Function reference taking a String and a continuation, bound to this view model's
        // getBiometricId.
        Function2<String, Continuation<? super String>, Object> getBiometricId = value::getBiometricId;
        return new SignUpParams(fragment, title, description, cancelLabel, getBiometricId);
    }
}
