/*
 * Fetches the customer's coin tier in the view model scope, saves it to the shared presence when
 * the response is a CoinTier, and posts success or the error handler's message to submitState.
 */
package com.garlelio.customer.feature.gift

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.SuccessState
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch
import model.CoinTier

fun GiftCoinViewModel.getCustomerCoinTier() {
    viewModelScope.launch {
        runCatching {
            val response = coinUseCase.execute(Unit)
            // The screens read the balance from the shared presence on each emission.
            (response as? CoinTier)?.let { coinTierPresence.coinTier = it }
            // The raw response is posted even when it is not a CoinTier.
            submitState.value = SuccessState(response)
        }.onFailure { error ->
            Logger.e()
            submitState.value = ErrorState(errorHandler.message(error))
        }
    }
}
