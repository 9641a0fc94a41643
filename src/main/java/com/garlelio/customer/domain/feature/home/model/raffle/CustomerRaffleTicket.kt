/*
 * Pairs a raffle check result with its ticket list in one Serializable value.
 */
package com.garlelio.customer.domain.feature.home.model.raffle

import com.garlelio.customer.domain.feature.home.model.CheckRaffleTicket
import com.garlelio.customer.domain.feature.home.model.RaffleTicket
import java.io.Serializable

/**
 * Built by the raffle path of HomeUseCase.
 */
data class CustomerRaffleTicket(
    val checkRaffleTicket: CheckRaffleTicket,
    val raffleTickets: List<RaffleTicket>
) : Serializable
