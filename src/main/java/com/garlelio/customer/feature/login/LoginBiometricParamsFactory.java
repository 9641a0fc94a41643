package com.garlelio.customer.feature.login;

import functions.Function0;

import intrinsics.Intrinsics;

import prompt.BiometricSignInParams;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.general.BiometricViewModel;

/**
 * Builds the biometric sign-in parameters on demand, so the strings and the view model are read
 * only when invoke runs.
 */
public final class LoginBiometricParamsFactory implements Function0 {

    public final LoginFragment fragment;

    public LoginBiometricParamsFactory(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        LoginFragment loginFragment = this.fragment;
        String string = loginFragment.b0().getString(R.string.login);
        // A null title throws NullPointerException here, before the parameters are built.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = loginFragment.b0().getString(R.string.signin_to_access_your_pocket_account);
        BiometricViewModel biometricViewModel = (BiometricViewModel) loginFragment.generalViewModel.getValue();
        // Bound to the fragment's own BiometricViewModel, so challenges are requested from the
        // same instance the fragment uses.
        LoginFragment$biometricSignInParams$2$1 challengeProvider = new LoginFragment$biometricSignInParams$2$1(2, biometricViewModel,
                BiometricViewModel.class, "getBiometricChallenge",
                "getBiometricChallenge-x1wclkw(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        return new BiometricSignInParams(loginFragment, string, string2, challengeProvider);
    }
}
