/*
 * Flash sale flags and a countdown value read from JSON; every field is nullable, so absent keys
 * leave nulls.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashSaleInfoResponse(
    @Json(name = "available")
    val available: Boolean?,
    @Json(name = "started")
    val started: Boolean?,
    @Json(name = "count_down_start_from")
    val countDownStartFrom: String?
)
