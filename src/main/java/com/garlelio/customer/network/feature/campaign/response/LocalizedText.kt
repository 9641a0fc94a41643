/*
 * A single piece of text that must be present and non-null in the JSON.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedText(
    @Json(name = "text") val text: String,
)
