/*
 * Holds a merchant's name and its images, both required when parsed from JSON.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantResponse(
  @Json(name = "name") val name: String,
  @Json(name = "images") val images: List<ImageWrapper>
)
