package com.garlelio.customer.feature.gift

import logging.Logger
import kotlinx.coroutines.CancellationException

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.garlelio.customer.domain.feature.gift.model.GiftReceiver
import uistate.ErrorState
import uistate.SuccessState
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch
import org.json.JSONException

fun GiftCoinViewModel.scanCustomerInfo(
    customerInfoJson: String,
    context: Context?
) {
    viewModelScope.launch {
        // HTTP 422 failures go to validationErrorState and leave coinTierState unchanged; every
        // other failure ends in coinTierState.
        runCatching {
            val response = transferUseCase.execute(customerInfoJson)
            coinTierState.value = SuccessState(response)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Logger.e()
            // Checked before the error code, so a parse failure never asks errorHandler for a
            // message; its text comes from a string resource when a context is available.
            if (error is JSONException) {
                // Scanned content could not be parsed
                val resources = context?.resources
                val message = resources?.getString(2132017645) ?: error.message.orEmpty()
                coinTierState.value = ErrorState(message)
            } else if (errorHandler.code(error) == 422) {
                // Reset first so the same validation message is emitted again
                validationErrorState.value = null
                validationErrorState.value = errorHandler.message(error)
            } else {
                coinTierState.value = ErrorState(errorHandler.message(error))
            }
        }
    }
}
