package com.garlelio.customer.feature.signup

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState
import viewmodel.SignUpViewModel

suspend fun SignUpViewModel.getTownshipList(cityId: Int) {
    kotlin.runCatching {
        // cityId goes to the use case unchanged; townshipState is set on both success and failure.
        cityUseCase.execute(cityId).let { it ->
            townshipState.value = SuccessState(it)
        }
    }.onFailure { exception ->
        Logger.e()
        townshipState.value = ErrorState(errorHandler.message(exception))
    }
}
