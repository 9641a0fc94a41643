/*
 * Moshi model for campaign configuration: id is required, while number_of_tries and
 * user_account_id may be absent or null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CampaignConfigResponse(
    @Json(name = "id")val gameId: Int,
    @Json(name = "number_of_tries")val tryCount: Int?,
    @Json(name = "user_account_id")val accountId: String?,
)
