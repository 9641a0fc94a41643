/*
 * Reports a campaign id and its number of tries as nullable Ints read from snake_case JSON keys.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignGameTryResponse(
    @Json(name = "campaign_id")
    val campaignId: Int?,

    @Json(name = "number_of_tries")
    val numberOfTries: Int?,
)
