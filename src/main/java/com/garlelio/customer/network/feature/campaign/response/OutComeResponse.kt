/*
 * Holds title, description and optional button text for an outcome, read from "title",
 * "description" and "button_text".
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutComeResponse(
  @JvmField
  @Json(name = "title") val title: String,
  @Json(name = "description") val desc: String,
  @Json(name = "button_text") val btnText: String?
)
