package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "value" is required; both colour strings are optional and may be null.
 */
@JsonClass(generateAdapter = true)
data class GameHeader(
    @Json(name = "value") val value: Value,
    @Json(name = "header_colour") val headerColor: String?,
    @Json(name = "subheader_colour") val subHeaderColor: String?,
)
