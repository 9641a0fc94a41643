/*
 * Holds the localized text under the required description key, exposed as btnText.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescWrapperResponse(
    @Json(name = "description") val btnText: LocalizedTextWrapper
)
