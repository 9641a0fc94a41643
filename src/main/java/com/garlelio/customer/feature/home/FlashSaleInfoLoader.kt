/*
 * Publishes the flash sale use case result to flashSaleFlow as success, or logs the throwable and
 * publishes its mapped error.
 */
package com.garlelio.customer.feature.home

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.flashSaleInfoLoader() {
    try {
        val info = flashSaleUseCase(Unit)
        flashSaleFlow.value = SuccessState(info)
    } catch (t: Throwable) {
        t.logE()
        flashSaleFlow.value = ErrorState(errorMapper.map(t))
    }
}
