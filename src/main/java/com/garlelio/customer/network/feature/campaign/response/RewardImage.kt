/*
 * Response model for one reward image: a type and a URL, both optional strings.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardImage(
    @Json(name = "type") val type: String?,
    @Json(name = "url") val url: String?
)
