package com.garlelio.customer.network.feature.campaign.response

import moshi.Json
import moshi.JsonClass

/**
 * The JSON key "description" maps to the property btnText, and it is required.
 */
@JsonClass(generateAdapter = true)
data class DescWrapperResponse(
    @Json(name = "description") val btnText: LocalizedTextWrapper
)
