package com.garlelio.customer.feature.signup

import logging.Logger
import uistate.ListFailed
import uistate.ListLoaded
import viewmodel.SignUpViewModel

suspend fun SignUpViewModel.getTownshipList(cityId: Int) {
    kotlin.runCatching {
        // cityId goes to the use case unchanged; townshipState is set on both success and failure.
        cityUseCase.execute(cityId).let { it ->
            townshipState.value = ListLoaded(it)
        }
    }.onFailure { exception ->
        Logger.e()
        townshipState.value = ListFailed(errorHandler.message(exception))
    }
}
