/*
 * Fetches the customer's raffle ticket through its use case and publishes it as success on the
 * popular flow, or logs any throwable and publishes it as a mapped error.
 */
package com.garlelio.customer.feature.webview

import com.garlelio.customer.domain.feature.home.model.raffle.CustomerRaffleTicket
import state.ErrorState
import state.SuccessState
import timber.log.Timber

internal suspend fun WebViewViewModel.getCustomerRaffleTicket() {
    try {
        val result = raffleTicketUseCase.execute(Unit) as CustomerRaffleTicket
        _popularFlow.value = SuccessState(data = result)
    } catch (e: Throwable) {
        Timber.e(e)
        _popularFlow.value = ErrorState(exceptionMapper.map(e))
    }
}
