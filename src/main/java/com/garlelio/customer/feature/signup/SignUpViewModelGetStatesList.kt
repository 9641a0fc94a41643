package com.garlelio.customer.feature.signup

import logging.Logger
import uistate.ListFailed
import uistate.ListLoaded
import viewmodel.SignUpViewModel

suspend fun SignUpViewModel.getStatesList() {
    // Every exception from the use case ends as ListFailed, carrying the handler's message.
    kotlin.runCatching {
        genderUseCase.execute(Unit).let { genderList ->
            cityState.value = ListLoaded(genderList)
        }
    }.onFailure { exception ->
        Logger.e()
        cityState.value = ListFailed(errorHandler.message(exception))
    }
}
