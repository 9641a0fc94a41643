/*
 * Validates a receiver query in the view model scope and routes the result: success goes to
 * coinTierState, a 422 failure to validationErrorState, and any other failure to coinTierState as
 * an error.
 */
package com.garlelio.customer.feature.gift

import logging.Logger

import androidx.lifecycle.viewModelScope
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver
import uistate.ErrorState
import uistate.SuccessState
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch

fun GiftCoinViewModel.searchGiftReceiver(query: String) {
    // Stored before the request starts, so mobileNumber holds the query even when validation
    // fails.
    mobileNumber = query
    viewModelScope.launch {
        runCatching {
            val response = validateUseCase.execute(query)
            coinTierState.value = SuccessState(response)
        }.onFailure { error ->
            Logger.e()
            if (errorHandler.code(error) == 422) {
                // Reset first so the same validation message is emitted again
                validationErrorState.value = null
                validationErrorState.value = errorHandler.message(error)
            } else {
                coinTierState.value = ErrorState(errorHandler.message(error))
            }
        }
    }
}
