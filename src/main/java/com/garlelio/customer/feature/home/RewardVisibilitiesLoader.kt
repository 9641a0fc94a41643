package com.garlelio.customer.feature.home

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.rewardVisibilitiesLoader() {
    // Failures never propagate: each Throwable is logged, then stored as ErrorState.
    try {
        val visibilities = rewardVisibilitiesUseCase.execute(Unit)
        rewardVisibilitiesFlow.value = SuccessState(visibilities)
    } catch (t: Throwable) {
        Logger.e(t)
        rewardVisibilitiesFlow.value = ErrorState(errorMapper.map(t))
    }
}
