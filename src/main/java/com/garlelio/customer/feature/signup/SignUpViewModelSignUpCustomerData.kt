/*
 * Registers the device with Pushy and puts its token into the sign-up data, then submits that data
 * through apiUseCase and reports the result through errorState.
 */
package com.garlelio.customer.feature.signup

import logging.Logger

import android.content.Context
import com.garlelio.customer.domain.feature.authentication.model.SignUpData
import me.pushy.sdk.Pushy
import uistate.ErrorState
import uistate.SuccessState
import app.notification2.SignUpSecondViewModel

suspend fun SignUpSecondViewModel.signUpCustomerData(context: Context, data: SignUpData) {
    kotlin.runCatching {
        // A failure to register the device is caught by the same handler as an API failure, and
        // apiUseCase is then skipped.
        data.deviceToken = Pushy.register(context)
        apiUseCase.execute(data).let { customer ->
            errorState.value = SuccessState(customer)
        }
    }.onFailure { exception ->
        Logger.e()
        val code = errorHandler.code(exception)

        /*Invalid input response*/
        if (code == 422) {
            val errorMessage = errorHandler.message(exception)
            // A 422 message loses everything from its first "(" onward, so "Invalid email (x)"
            // becomes "Invalid email " with its trailing space; a message with no "(" stays whole.
            val message = errorMessage.substringBefore("(")
            errorState.value = ErrorState(message)
        } else errorState.value = ErrorState(errorHandler.message(exception))
    }
}
