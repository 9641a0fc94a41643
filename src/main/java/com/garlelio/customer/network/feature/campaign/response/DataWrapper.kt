/*
 * Wraps a CampaignDetailResponse found under the required top-level data key.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataWrapper(
    @Json(name = "data") val data: CampaignDetailResponse
)
