package com.garlelio.customer.feature.general

import logging.Logger

import androidx.lifecycle.viewModelScope
import com.garlelio.customer.domain.feature.home.model.RaffleTicket
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.SuccessState

fun GeneralViewModel.redeemRaffleTicket(raffleTicket: RaffleTicket) {
    viewModelScope.launch {
        try {
            // The raffle's campaign id is sent, as raffle-redeem's campaign_id. The use case result
            // is ignored, and Success echoes the same RaffleTicket passed in.
            redeemUseCase.execute(raffleTicket.campaignId)
            raffleState.value = SuccessState(raffleTicket)
        } catch (t: Throwable) {
            Logger.e()
            raffleState.value = ErrorState(errorMapper.map(t))
        }
    }
}
