/*
 * Holds one image URL, which may be null or missing in the JSON.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageWrapper(
  @Json(name = "url") val url: String?,
)
