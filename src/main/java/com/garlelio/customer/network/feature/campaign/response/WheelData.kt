/*
 * Identifies an image by an optional id and an optional URL, each read from its snake_case key and
 * possibly null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WheelData(
    @JvmField
    @Json(name = "image_id") val imageId: String?,
    @JvmField
    @Json(name = "image_url") val imageUrl: String?,
)
