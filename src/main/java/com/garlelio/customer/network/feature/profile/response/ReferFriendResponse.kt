/*
 * Models a JSON object with an id, a name, a code string and a list of reward entries, each
 * decoded into the nested ReferralReward. Every property is nullable, so a missing or null key
 * yields null instead of failing. The Json annotations fix the exact key spellings, which must
 * match the payload character for character.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferFriendResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "referal_code")
    val referalCode: String?,
    @Json(name = "referral_rewards")
    val referralRewards: List<ReferralReward>?
) {
  /**
   * Fields typed Any? keep whatever JSON shape arrives, such as a string, number, map, list or
   * null, so callers must check the runtime type before using them.
   */
  @JsonClass(generateAdapter = true)
  data class ReferralReward(
      @Json(name = "reward_id")
      val rewardId: Int?,
      @Json(name = "reward_name")
      val rewardName: String?,
      @Json(name = "merchant_id")
      val merchantId: Int?,
      @Json(name = "merchant_name")
      val merchantName: String?,
      @Json(name = "merchant_website")
      val merchantWebsite: Any?,
      @Json(name = "ecommerce_only")
      val ecommerceOnly: Boolean?,
      @Json(name = "alt_merchant_name")
      val altMerchantName: Any?,
      @Json(name = "alt_merchant_website")
      val altMerchantWebsite: Any?,
      @Json(name = "alt_merchant_text")
      val altMerchantText: Any?,
      @Json(name = "referee_required_for_reward")
      val refereeRequiredForReward: Int?,
      @Json(name = "referee_balance_to_next_reward")
      val refereeBalanceToNextReward: Int?,
      @Json(name = "total_reward_limit")
      val totalRewardLimit: Any?,
      @Json(name = "total_reward_limit_balance")
      val totalRewardLimitBalance: Any?,
      @Json(name = "total_user_limit")
      val totalUserLimit: Any?,
      @Json(name = "total_user_limit_balance")
      val totalUserLimitBalance: Any?,
      @Json(name = "award_to_referral")
      val awardToReferral: Boolean?,
      @Json(name = "award_to_referee")
      val awardToReferee: Boolean?
  )
}
