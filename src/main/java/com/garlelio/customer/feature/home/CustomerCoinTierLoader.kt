/*
 * Runs the coin tier use case once and publishes its result, or the mapped error after logging, to
 * coinTierFlow.
 */
package com.garlelio.customer.feature.home

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.customerCoinTierLoader() {
    try {
        val count = coinTierUseCase(Unit)
        coinTierFlow.value = SuccessState(count)
    } catch (t: Throwable) {
        t.logE()
        coinTierFlow.value = ErrorState(errorMapper.map(t))
    }
}
