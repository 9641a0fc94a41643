package com.garlelio.customer.network.feature.home.response

import Ra.i
import Ra.m_2

/**
 * countDownStartFrom is kept as raw text; nothing here parses it into a time or number.
 */
@m_2(generateAdapter = true)
data class FlashSaleInfoResponse(
    @i(name = "available")
    val available: Boolean?,
    @i(name = "started")
    val started: Boolean?,
    @i(name = "count_down_start_from")
    val countDownStartFrom: String?
)
