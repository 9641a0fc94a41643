/*
 * Header text and its two optional colour strings for a game; @JvmField exposes the three
 * properties to Java as public fields without getters.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameHeader(
    @JvmField
    @Json(name = "value") val value: Value,
    @JvmField
    @Json(name = "header_colour") val headerColor: String?,
    @JvmField
    @Json(name = "subheader_colour") val subHeaderColor: String?,
)
