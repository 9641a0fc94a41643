/*
 * Fetches the townships of the given city id through cityUseCase, then publishes them as
 * SuccessState in townshipState, or the handler's error message as ErrorState when the call
 * throws.
 */
package com.garlelio.customer.feature.signup

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState
import app.notification2.SignUpSecondViewModel

suspend fun SignUpSecondViewModel.getTownshipList(cityId: Int) {
    kotlin.runCatching {
        cityUseCase.execute(cityId).let { it ->
            townshipState.value = SuccessState(it)
        }
    }.onFailure { exception ->
        Logger.e()
        townshipState.value = ErrorState(errorHandler.message(exception))
    }
}
