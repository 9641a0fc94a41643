/*
 * Receives the result of a biometric prompt on the login screen. An error starts a
 * PinErrorCallback coroutine on the fragment, and a success sends the SignInCredentials to the
 * BiometricViewModel login together with an UnlinkCallback built around the fragment's
 * NexBiometric.
 */
package com.garlelio.customer.feature.login;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import co.quatavel.biometric.NexBiometric;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.garlelio.customer.feature.general.BiometricViewModel;

import credentials.SignInCredentials;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import result.BiometricError;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricPinCallback extends d_2 {

    public final LoginFragment fragment;

    public BiometricPinCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void f(BiometricError errorCode) {
        LoginFragment loginFragment = this.fragment;
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PinErrorCallback(loginFragment).run(continuation));
    }

    @Override
    public final void y(Object result) {
        // The result must be a SignInCredentials, or the cast throws ClassCastException.
        SignInCredentials signInResult = (SignInCredentials) result;
        LoginFragment loginFragment = this.fragment;
        BiometricViewModel biometricViewModel = loginFragment.biometricViewModel();
        Context applicationContext = loginFragment.requireContext();
        NexBiometric nexBiometric = loginFragment.nexBiometric;
        // nexBiometric is assigned by injection on attach; if it is still null, the Kotlin helper
        // throws UninitializedPropertyAccessException and the throw null below is never reached.
        if (nexBiometric == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nexBiometric");
            throw null;
        }
        // requireContext above throws IllegalStateException if the fragment is detached, so a
        // success must arrive while it is attached.
        biometricViewModel.loginWithBiometric(applicationContext, signInResult, new UnlinkCallback(nexBiometric));
    }
}
