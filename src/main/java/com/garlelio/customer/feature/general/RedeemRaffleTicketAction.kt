package com.garlelio.customer.feature.general

import com.garlelio.customer.domain.feature.home.model.RaffleTicket
import kotlinx.coroutines.launch
import log.ErrorLog
import state.UiState

fun GeneralViewModel.redeemRaffleTicket(raffleTicket: RaffleTicket) {
    scope.launch {
        try {
            // Only the ticket count is sent. The use case result is ignored, and Success echoes
            // the same RaffleTicket passed in.
            redeemUseCase.execute(raffleTicket.count)
            redeemState.value = UiState.Success(raffleTicket)
        } catch (t: Throwable) {
            ErrorLog.record()
            redeemState.value = UiState.Error(errorMapper.map(t))
        }
    }
}
