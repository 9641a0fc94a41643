/*
 * Holds an optional id, name and type for a reward outcome; every field may be null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutComeForRewardResponse(
  @Json(name = "id") val id: Int?,
  @Json(name = "name") val name: String?,
  @Json(name = "type") val type: String?
)
