/*
 * Builds a new SignUpParams each time it is invoked. The params hold SettingFragment, three
 * strings read from its resources, and the shared BiometricViewModel's getBiometricId as a
 * suspending function.
 */
package com.garlelio.customer.feature.settings;

import model.SignUpParams;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.general.BiometricViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricSignUpParamsProvider implements Function0 {
    public final SettingFragment settingFragment;

    public BiometricSignUpParamsProvider(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        SettingFragment settingFragment = this.settingFragment;
        String string = settingFragment.getString(R.string.enable_biometric);
        // Only the first string gets this check; a null value throws NullPointerException with the
        // message getString(...).
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Resources are read at invoke time, so the fragment must be attached when this runs, or
        // getString throws IllegalStateException.
        String string2 = settingFragment.getString(R.string.enter_MPIN_to_enable_biometric);
        String string3 = settingFragment.getString(R.string.enable);
        BiometricViewModel biometricViewModel = settingFragment.getSharedGeneralViewModel();
        // A two-argument function, taking a String and a continuation, bound to the shared
        // BiometricViewModel's getBiometricId.
        kotlin.jvm.functions.Function2<String, kotlin.coroutines.Continuation<? super String>, Object> getBiometricIdFunction = biometricViewModel::getBiometricId;
        // The fragment itself is the first argument, and nothing is cached between calls.
        return new SignUpParams(settingFragment, string, string2, string3, getBiometricIdFunction);
    }
}
