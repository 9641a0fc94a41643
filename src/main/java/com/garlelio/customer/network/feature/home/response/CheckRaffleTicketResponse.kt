package com.garlelio.customer.network.feature.home.response

import Ra.i
import Ra.m_2

/**
 * count stays null when the key is absent or sent as null.
 */
@m_2(generateAdapter = true)
data class CheckRaffleTicketResponse(
    @i(name = "count")
    val count: Int?
)
