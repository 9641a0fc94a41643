package com.garlelio.customer.feature.signup

import logging.Logger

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
        Logger.e()
        val message = errorHandler.message(exception)
        // A case-insensitive match swaps in the localised string, which needs a non-null context
        // or this throws.
        if (message.contains("already registered", ignoreCase = true))
            navigationState.value = ErrorState(context?.resources!!.getString(R.string.otp_already_registered))
        else navigationState.value = ErrorState(errorHandler.message(exception))
    }
}
