/*
 * Handles two callback results for CheckPinFragment. f launches a coroutine that runs
 * focusOtpAndShowKeyboard, and y passes the received credentials to doAfterAuthentication.
 */
package com.garlelio.customer.feature.general;

import androidx.lifecycle.LifecycleOwnerKt;

import credentials.SignInCredentials;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import result.BiometricError;

public final class CheckPinRendererCallback extends com.bumptech.glide.d_2 {

    public final CheckPinFragment fragment;

    public CheckPinRendererCallback(CheckPinFragment checkPinFragment) {
        this.fragment = checkPinFragment;
    }

    @Override
    public final void f(BiometricError error) {
        CheckPinFragment checkPinFragment = this.fragment;
        // The error itself is ignored. The coroutine runs in the fragment's lifecycleScope and is
        // cancelled if the fragment is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(checkPinFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> checkPinFragment.focusOtpAndShowKeyboard(continuation));
    }

    @Override
    public final void y(Object obj) {
        // A non-SignInCredentials value throws ClassCastException here.
        SignInCredentials signInCredentials = (SignInCredentials) obj;
        // The first argument is null; only the biometric id and signature are forwarded.
        this.fragment.doAfterAuthentication(null, signInCredentials.getBiometricId(), signInCredentials.getSignature());
    }
}
