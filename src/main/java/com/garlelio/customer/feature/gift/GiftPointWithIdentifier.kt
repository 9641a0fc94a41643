package com.garlelio.customer.feature.gift

import androidx.lifecycle.viewModelScope
import common.ErrorState
import common.SuccessState
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch
import payload.GiftPointsInput

fun GiftCoinViewModel.giftPointWithIdentifier(input: GiftPointsInput) {
    viewModelScope.launch {
        // Success and failure both land in giftPointState, so the screen observes one state for
        // the gift result.
        runCatching {
            val response = giftPointUseCase.execute(input)
            giftPointState.value = SuccessState(response)
        }.onFailure { error ->
            zd.a_2.e()
            giftPointState.value = ErrorState(errorHandler.getErrorMessage(error))
        }
    }
}
