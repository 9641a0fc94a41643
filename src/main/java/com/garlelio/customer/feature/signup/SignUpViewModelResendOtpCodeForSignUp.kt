/*
 * Requests a fresh sign-up code for a mobile number through stateUseCase, then reports the
 * returned value or the handler's error message through submitState.
 */
package com.garlelio.customer.feature.signup

import logging.Logger
import kotlinx.coroutines.CancellationException

import uistate.ErrorState
import uistate.SuccessState
import app.notification2.SignUpSecondViewModel

suspend fun SignUpSecondViewModel.resendOtpCodeForSignUp(mobileNumber: String) {
    kotlin.runCatching {
        stateUseCase.execute(mobileNumber).let { customer ->
            submitState.value = SuccessState(customer)
        }
    }.onFailure { exception ->
        if (exception is CancellationException) throw exception
        // Cancellation has already been rethrown, so only other failures reach the log and
        // submitState.
        Logger.e()
        submitState.value = ErrorState(errorHandler.message(exception))
    }
}
