/*
 * Builds the VerifyParams for the login biometric prompt on each invoke. The first two text
 * arguments come from string resources, the fourth argument is null, and a BiometricSignInAdapter
 * wraps the fragment's BiometricViewModel.
 */
package com.garlelio.customer.feature.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import model.VerifyParams;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.general.BiometricViewModel;

public final class LoginBiometricParamsFactory implements Function0<VerifyParams> {

    public final LoginFragment fragment;

    public LoginBiometricParamsFactory(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final VerifyParams invoke() {
        LoginFragment loginFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is detached, so invoke
        // must run while it is attached.
        String string = loginFragment.requireContext().getString(R.string.login);
        // Only the first string is null-checked; string2 is passed on unchecked.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = loginFragment.requireContext().getString(R.string.signin_to_access_your_pocket_account);
        BiometricViewModel biometricViewModel = loginFragment.biometricViewModel();
        // A new adapter is created on each invoke.
        BiometricSignInAdapter challengeProvider = new BiometricSignInAdapter(biometricViewModel);
        return new VerifyParams(loginFragment, string, string2, null, challengeProvider);
    }
}
