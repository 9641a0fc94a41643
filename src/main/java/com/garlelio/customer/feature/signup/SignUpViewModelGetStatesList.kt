package com.garlelio.customer.feature.signup

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState
import app.notification2.SignUpSecondViewModel

suspend fun SignUpSecondViewModel.getStatesList() {
    // Every exception from the use case ends as ErrorState, carrying the handler's message.
    kotlin.runCatching {
        genderUseCase.execute(Unit).let { genderList ->
            cityState.value = SuccessState(genderList)
        }
    }.onFailure { exception ->
        Logger.e()
        cityState.value = ErrorState(errorHandler.message(exception))
    }
}
