package com.garlelio.customer.feature.home

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.customerRaffleTicketLoader() {
    // Failures never propagate: each Throwable is logged, then stored as ErrorState.
    try {
        val tickets = raffleTicketUseCase.execute(Unit)
        raffleTicketFlow.value = SuccessState(tickets)
    } catch (t: Throwable) {
        Logger.e(t)
        raffleTicketFlow.value = ErrorState(errorMapper.map(t))
    }
}
