/*
 * Checks a sign-up OTP by passing the mobile number and code together as TwoParams to useCase,
 * then puts the result or the handler's error message into successState.
 */
package com.garlelio.customer.feature.signup

import logging.Logger
import kotlinx.coroutines.CancellationException

import tuples.TwoParams
import uistate.ErrorState
import uistate.SuccessState
import app.notification2.SignUpSecondViewModel

suspend fun SignUpSecondViewModel.verifyOtpCodeForSignUp(mobileNumber: String, code: String) {
    kotlin.runCatching {
        useCase.execute(TwoParams(mobileNumber, code)).let { customer ->
            successState.value = SuccessState(customer)
        }
    }.onFailure { exception ->
        if (exception is CancellationException) throw exception
        Logger.e()
        // Only failures other than cancellation reach this point.
        successState.value = ErrorState(errorHandler.message(exception))
    }
}
