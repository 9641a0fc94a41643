package com.garlelio.customer.feature.gift

import androidx.lifecycle.viewModelScope
import common.ErrorState
import common.SuccessState
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch

fun GiftCoinViewModel.getCustomerCoinTier() {
    viewModelScope.launch {
        // Any failure from the use case becomes an ErrorState instead of escaping the coroutine.
        runCatching {
            val response = coinUseCase.execute(Unit)
            submitState.value = SuccessState(response)
        }.onFailure { error ->
            zd.a_2.e()
            submitState.value = ErrorState(errorHandler.getErrorMessage(error))
        }
    }
}
