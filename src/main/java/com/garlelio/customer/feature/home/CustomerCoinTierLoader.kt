package com.garlelio.customer.feature.home

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.customerCoinTierLoader() {
    // Every Throwable is logged and exposed as ErrorState; nothing reaches the caller.
    try {
        val count = coinTierUseCase.execute(Unit)
        coinTierFlow.value = SuccessState(count)
    } catch (t: Throwable) {
        Logger.e(t)
        coinTierFlow.value = ErrorState(errorMapper.map(t))
    }
}
