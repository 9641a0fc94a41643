/*
 * Response model for a campaign outcome in which every field may be null; the optional nested
 * Reward is the only part with a required value.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Outcome(
    @Json(name = "id") val id: String?,
    @Json(name = "outcome_type") val outcomeType: String?,
    @Json(name = "points") val points: Long?,
    @Json(name = "reward") val reward: Reward?
) {
    /**
     * Its image list is non-null, so the reward adapter rejects a reward whose "images" key is
     * absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "images") val image: List<RewardImage>
    )
}
