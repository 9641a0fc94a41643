/*
 * Text in two locales: the "en" entry is required and the "my" entry is optional.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedTextWrapper(
  @Json(name = "en") val en: LocalizedText,
  @Json(name = "my") val my: LocalizedText?,
)
