/*
 * Moshi model for a JSON reply that carries only an optional message.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataEmptyResponse(
    @Json(name = "message")
    val message: String?
)
