/*
 * Holds an optional image type string and a nested WheelData value, and both may be null in the
 * JSON.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WedgesImage(
    @Json(name = "type") val type: String?,
    @JvmField
    @Json(name = "value") val value: WheelData?,
)
