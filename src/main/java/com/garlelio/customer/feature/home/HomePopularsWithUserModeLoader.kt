/*
 * Calls the member or guest populars use case by login state and publishes only a
 * HomePopularsLoaded marker, ignoring the returned value.
 */
package com.garlelio.customer.feature.home

import requestid.requestIdCounter
import uistate.ErrorState
import uistate.HomePopularsLoaded

internal suspend fun HomeViewModel.homePopularsWithUserModeLoader() {
    try {
        // The use case depends on the user mode
        if (isLoggedIn()) {
            homePopularsUseCase(Unit)
        } else {
            homePopularsGuestUseCase(Unit)
        }
        homePopularsFlow.value = HomePopularsLoaded()
    } catch (t: Throwable) {
        t.logE()
        val mapped = errorMapper.map(t)
        mapped.logE()
        // ErrorState holds the next counter value as text, e.g. 4 becomes "5".
        homePopularsFlow.value = ErrorState(
            requestIdCounter.incrementAndGet().toString()
        )
    }
}
