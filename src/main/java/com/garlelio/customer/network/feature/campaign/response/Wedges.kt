package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable. Because hasReward is a nullable Boolean, a missing value stays distinct
 * from false.
 */
@JsonClass(generateAdapter = true)
data class Wedges(
    @Json(name = "color") val color: String?,
    @Json(name = "image") val image: WedgesImage?,
    @Json(name = "has_reward") val hasReward: Boolean?,
    @Json(name = "position") val position: String?,
)
