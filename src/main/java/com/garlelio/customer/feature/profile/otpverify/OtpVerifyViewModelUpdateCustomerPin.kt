/*
 * Submits the UpdatePinInput through updatePinUseCase on viewModelScope and publishes the result
 * to updatePinState.
 */
package com.garlelio.customer.feature.profile.otpverify

import logging.Logger

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile.UpdatePinInput
import profilefeature.ProfileFeatureUseCase
import uistate.ErrorState
import uistate.SuccessState

fun ProfileFeatureUseCase.updateCustomerPin(request: UpdatePinInput) {
    viewModelScope.launch {
        try {
            val result = updatePinUseCase.execute(request)
            updatePinState.value = SuccessState(result)
        } catch (e: Throwable) {
            // A failed update is logged and turned by errorMapper into an ErrorState, so observers
            // of updatePinState see the error instead of an exception.
            Logger.e(e)
            updatePinState.value = ErrorState(errorMapper.map(e))
        }
    }
}
