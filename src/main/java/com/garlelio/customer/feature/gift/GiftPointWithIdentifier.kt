/*
 * Sends a gift-points request in the view model scope and reports it on giftPointState: the use
 * case response as success, or the error handler's message on any failure.
 */
package com.garlelio.customer.feature.gift

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.SuccessState
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch
import model.GiftPointsInput

fun GiftCoinViewModel.giftPointWithIdentifier(input: GiftPointsInput) {
    viewModelScope.launch {
        runCatching {
            val response = giftPointUseCase.execute(input)
            giftPointState.value = SuccessState(response)
        }.onFailure { error ->
            Logger.e()
            giftPointState.value = ErrorState(errorHandler.message(error))
        }
    }
}
