/*
 * Fetches raffle tickets with one use case call; on any throwable it logs it and stores the mapped
 * error in raffleTicketFlow instead.
 */
package com.garlelio.customer.feature.home

import uistate.ErrorState
import uistate.SuccessState

internal suspend fun HomeViewModel.customerRaffleTicketLoader() {
    try {
        val tickets = raffleTicketUseCase(Unit)
        raffleTicketFlow.value = SuccessState(tickets)
    } catch (t: Throwable) {
        t.logE()
        raffleTicketFlow.value = ErrorState(errorMapper.map(t))
    }
}
