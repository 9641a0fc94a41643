/*
 * Moshi model for a campaign reward. outCome is the only non-null property; modularizeId, id,
 * modularizeType and points may be null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CampaignRewardsResponse(
    @Json(name = "modularizable_id") val modularizeId: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "outcome") val outCome :OutComeForRewardResponse,
    @Json(name = "modularizable_type") val modularizeType: String?,
    @Json(name = "points_count") val points : Int?
)
