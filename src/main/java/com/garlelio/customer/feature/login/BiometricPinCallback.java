package com.garlelio.customer.feature.login;

import android.content.Context;

import androidx.lifecycle.u_2;

import co.quatavel.biometric.NexBiometric;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.garlelio.customer.feature.general.BiometricViewModel;

import result.SignInResult;

import intrinsics.Intrinsics;

public final class BiometricPinCallback extends d_2 {

    public final LoginFragment fragment;

    public BiometricPinCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void f(c_2 errorCode) {
        LoginFragment loginFragment = this.fragment;
        kotlinx.coroutines.a_2.j(u_2.j(loginFragment), null, null, new LoginFragment$checkPinWithBiometric$rendererCallback$1$error$1(loginFragment, null), 3);
    }

    @Override
    public final void y(Object result) {
        // The result must be a SignInResult, or the cast throws ClassCastException.
        SignInResult signInResult = (SignInResult) result;
        LoginFragment loginFragment = this.fragment;
        BiometricViewModel biometricViewModel = (BiometricViewModel) loginFragment.generalViewModel.getValue();
        Context applicationContext = loginFragment.b0();
        NexBiometric nexBiometric = loginFragment.nexBiometric;
        // If injection has not run yet, this throws UninitializedPropertyAccessException and no
        // login is attempted.
        if (nexBiometric == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nexBiometric");
            throw null;
        }
        // Passes a reference to NexBiometric.unLink on this fragment's instance, leaving it to
        // loginWithBiometric to decide when to call it.
        biometricViewModel.loginWithBiometric(applicationContext, signInResult, new LoginFragment$checkPinWithBiometric$rendererCallback$1$success$1(0, nexBiometric, NexBiometric.class, "unLink", "unLink()Lkotlinx/coroutines/Job;", 8));
    }
}
