/*
 * Checks the pin request through postalCodeUseCase in viewModelScope, then starts
 * sendVerificationCode; any failure here is logged and shown through townshipFlow.
 */
package com.garlelio.customer.feature.profile

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.LoadingState
import kotlinx.coroutines.launch
import profile.UpdatePinInput

fun ProfileEditViewModel.checkOldPinForUpdate(pinRequest: UpdatePinInput) {
    viewModelScope.launch {
        try {
            postalCodeUseCase.execute(pinRequest)
            districtFlow.value = LoadingState()
            // This launches its own coroutine, so districtFlow moves from this loading state to
            // that call's result, and that call's failures never reach this catch.
            sendVerificationCode()
        } catch (e: Throwable) {
            Logger.e()
            // A 422 response keeps only the text before the first "("
            val exceptionMsg = if (exception.statusCode(e) == 422) {
                exception.message(e).substringBefore("(")
            } else {
                exception.message(e)
            }
            townshipFlow.value = ErrorState(exceptionMsg)
        }
    }
}
