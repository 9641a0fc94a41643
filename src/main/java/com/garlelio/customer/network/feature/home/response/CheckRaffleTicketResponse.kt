/*
 * Holds the ticket count read from a JSON count key; it is null when the key is absent or null.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckRaffleTicketResponse(
    @Json(name = "count")
    val count: Int?
)
