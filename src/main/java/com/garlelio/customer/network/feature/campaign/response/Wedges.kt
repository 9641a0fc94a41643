/*
 * Holds a wedge's optional color, image, reward flag and position. Every field is nullable, so any
 * key may be missing from the JSON.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wedges(
    @JvmField
    @Json(name = "color") val color: String?,
    @JvmField
    @Json(name = "image") val image: WedgesImage?,
    @JvmField
    @Json(name = "has_reward") val hasReward: Boolean?,
    @JvmField
    @Json(name = "position") val position: String?,
)
