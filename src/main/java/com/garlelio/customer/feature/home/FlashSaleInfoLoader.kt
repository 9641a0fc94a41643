package com.garlelio.customer.feature.home

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.flashSaleInfoLoader() {
    // Every Throwable is logged and exposed as ErrorState; nothing reaches the caller.
    try {
        val info = flashSaleUseCase.execute(Unit)
        flashSaleFlow.value = SuccessState(info)
    } catch (t: Throwable) {
        Logger.e(t)
        flashSaleFlow.value = ErrorState(errorMapper.map(t))
    }
}
