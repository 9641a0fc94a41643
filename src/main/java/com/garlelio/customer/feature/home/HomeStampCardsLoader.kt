/*
 * Stores the stamp cards use case payload in stampCardsSourceFlow as success; any throwable is
 * logged and replaced by its mapped error.
 */
package com.garlelio.customer.feature.home

import uistate.ErrorState
import uistate.SuccessState

/**
 * Loads the home screen's stamp cards.
 */
internal suspend fun HomeViewModel.stampCardsLoader() {
    try {
        val payload = stampCardsUseCase(Unit)
        stampCardsSourceFlow.value = SuccessState(payload)
    } catch (t: Throwable) {
        t.logE()
        stampCardsSourceFlow.value = ErrorState(errorMapper.map(t))
    }
}
