/*
 * Carries the campaign's terms and conditions text, which may be null or absent in the JSON.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermAndConditionResponse(
    @Json(name = "terms_and_conditions")
    val termAndConditions: String?,
)
