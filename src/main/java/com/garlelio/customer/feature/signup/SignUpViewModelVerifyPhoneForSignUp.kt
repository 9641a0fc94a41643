/*
 * Starts phone verification for sign-up through createPinCodeUseCase and reports the outcome in
 * navigationState. Cancellation is rethrown, and an "already registered" failure is shown with a
 * localised string when a Context is given.
 */
package com.garlelio.customer.feature.signup

import logging.Logger
import kotlinx.coroutines.CancellationException

import com.garlelio.customer.R
import android.content.Context
import uistate.ErrorState
import uistate.SuccessState
import app.notification2.SignUpSecondViewModel

suspend fun SignUpSecondViewModel.verifyPhoneForSignUp(
    mobileNumber: String, context: Context?
) {
    kotlin.runCatching {
        createPinCodeUseCase.execute(mobileNumber).let { customer ->
            navigationState.value = SuccessState(customer)
        }
    }.onFailure { exception ->
        if (exception is CancellationException) throw exception
        Logger.e()
        // The message is read once here for the match, but the else branch asks errorHandler again
        // for the same exception.
        val message = errorHandler.message(exception)
        // A case-insensitive match swaps in the localised string when a context is available,
        // otherwise the original message is kept.
        if (message.contains("already registered", ignoreCase = true))
            navigationState.value = ErrorState(context?.resources?.getString(R.string.otp_already_registered) ?: message)
        else navigationState.value = ErrorState(errorHandler.message(exception))
    }
}
