package com.garlelio.customer.feature.home

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.notificationCountsLoader() {
    // Failures never propagate: each Throwable is logged, then stored as ErrorState.
    try {
        val counts = notificationCountsUseCase.execute(Unit)
        notificationCountsFlow.value = SuccessState(counts)
    } catch (t: Throwable) {
        Logger.e(t)
        notificationCountsFlow.value = ErrorState(errorMapper.map(t))
    }
}
