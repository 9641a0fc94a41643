package com.garlelio.customer.feature.home

import logging.Logger

import requestid.requestIdCounter
import uistate.BannersReady
import uistate.ErrorState

internal suspend fun HomeViewModel.homeBannersLoader() {
    try {
        // The result is not kept; BannersReady carries no data.
        bannerUseCase.execute(Unit)
        bannersFlow.value = BannersReady()
    } catch (t: Throwable) {
        Logger.e(t)
        // The mapped error is logged only; ErrorState stores a request id instead.
        val mapped = errorMapper.map(t)
        Logger.e(mapped)
        // Each failure carries a fresh request id
        bannersFlow.value = ErrorState(requestIdCounter.incrementAndGet().toString())
    }
}
