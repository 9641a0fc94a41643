package com.garlelio.customer.feature.home

import requestid.requestIdCounter
import uistate.BannersReady
import uistate.ErrorState

internal suspend fun HomeViewModel.homeBannersLoader() {
    try {
        // The result is not kept; BannersReady carries no data.
        bannerUseCase(Unit)
        bannersFlow.value = BannersReady()
    } catch (t: Throwable) {
        t.logE()
        // The mapped error is logged only; ErrorState stores a request id instead.
        val mapped = errorMapper.map(t)
        mapped.logE()
        // Each failure carries a fresh request id
        bannersFlow.value = ErrorState(requestIdCounter.incrementAndGet().toString())
    }
}
