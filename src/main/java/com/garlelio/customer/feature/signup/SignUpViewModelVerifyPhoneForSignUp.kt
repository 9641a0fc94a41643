package com.garlelio.customer.feature.signup

import logging.Logger

import com.garlelio.customer.R
import app.inject.LayoutInflaterContext
import uistate.ErrorState
import uistate.SuccessState
import viewmodel.SignUpViewModel

suspend fun SignUpViewModel.verifyPhoneForSignUp(
    mobileNumber: String, context: LayoutInflaterContext?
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
