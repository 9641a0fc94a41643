/*
 * Describes a survey campaign read from JSON: id, images, display_properties and merchant are
 * required, while name, description and terms_and_conditions fall back to an empty string when
 * their keys are absent.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyCampaignResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String? = "",
    @Json(name = "description") val desc: String? = "",
    @Json(name = "terms_and_conditions") val termAndCondition: String? = "",
    @Json(name = "images") val image: List<ImageWrapper>,
    @Json(name = "display_properties") val displayProperties: DisplayProperties,
    @Json(name = "merchant") val merchant: MerchantResponse
)
