package com.garlelio.customer.feature.home

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState

/**
 * Loads the home screen's stamp cards.
 */
internal suspend fun HomeViewModel.stampCardsLoader() {
    try {
        // Failures are logged and stored as ErrorState in stampCardsSourceFlow rather than thrown.
        val payload = stampCardsUseCase.execute(Unit)
        stampCardsSourceFlow.value = SuccessState(payload)
    } catch (t: Throwable) {
        Logger.e(t)
        stampCardsSourceFlow.value = ErrorState(errorMapper.map(t))
    }
}
