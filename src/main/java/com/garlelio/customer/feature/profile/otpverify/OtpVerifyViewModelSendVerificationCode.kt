/*
 * Requests a verification code through sendCodeUseCase on viewModelScope and publishes the outcome
 * to sendCodeState.
 */
package com.garlelio.customer.feature.profile.otpverify

import logging.Logger

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profilefeature.ProfileFeatureUseCase
import uistate.ErrorState
import uistate.SuccessState

fun ProfileFeatureUseCase.sendVerificationCode() {
    viewModelScope.launch {
        try {
            val result = sendCodeUseCase.execute(Unit)
            sendCodeState.value = SuccessState(result)
        } catch (e: Throwable) {
            // Each failure is logged, then mapped by errorMapper into the ErrorState placed in
            // sendCodeState.
            Logger.e(e)
            sendCodeState.value = ErrorState(errorMapper.map(e))
        }
    }
}
