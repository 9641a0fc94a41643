/*
 * Pairs a reward identifier with its remaining count, both nullable so absent keys decode as null.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardVisibilitiesResponse(
  @Json(name = "perx_reward_id")
  val perxRewardId: Long?,
  @Json(name = "remaining_rewards")
  val remainingRewards: Int?
)
