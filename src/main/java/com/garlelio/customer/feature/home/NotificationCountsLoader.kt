/*
 * Loads notification counts once and writes them to notificationCountsFlow, or writes the mapped
 * error after logging the throwable.
 */
package com.garlelio.customer.feature.home

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.notificationCountsLoader() {
    try {
        val counts = notificationCountsUseCase(Unit)
        notificationCountsFlow.value = SuccessState(counts)
    } catch (t: Throwable) {
        t.logE()
        notificationCountsFlow.value = ErrorState(errorMapper.map(t))
    }
}
