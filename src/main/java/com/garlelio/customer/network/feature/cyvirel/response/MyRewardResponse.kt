/*
 * Describes one entry of a user's reward list as it arrives from the server: the issued reward
 * record, with its state and voucher fields, plus an embedded Reward that carries a list of
 * RewardPrice entries. Every property is nullable, so a key that is absent or null in the JSON
 * leaves the property null instead of failing the parse. Dates and amounts are kept as raw text
 * and are not parsed here.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the adapter for this type by the class name MyRewardResponseJsonAdapter.
 * redemptionDate is typed Any?, so it holds whatever the JSON carries, such as a String, Double,
 * Map or List.
 */
@JsonClass(generateAdapter = true)
data class MyRewardResponse(
    @Json(name="id")
    val id: Long?,
    @Json(name="issued_date")
    val issuedDate: String?,
    @Json(name="redemption_date")
    val redemptionDate: Any?,
    @Json(name="reward")
    val reward: Reward?,
    @Json(name="state")
    val state: String?,
    @Json(name="name")
    val name: String?,
    @Json(name="voucher_code")
    val voucherCode: String?,
    @Json(name="voucher_expires_at")
    val voucherExpiresAt: String?
) {
    /**
     * Read through MyRewardResponse_RewardJsonAdapter, whose name joins the nesting with an
     * underscore. For rewardPrice and images, an empty JSON array gives an empty list and JSON
     * null gives null.
     */
    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name="id")
        val id: Long?,
        @Json(name="name")
        val name: String?,
        @Json(name="terms_and_conditions")
        val termsAndConditions: String?,
        @Json(name="description")
        val description: String?,
        @Json(name="valid_from")
        val validFrom: String?,
        @Json(name="valid_to")
        val validTo: String?,
        @Json(name="reward_price")
        val rewardPrice: List<RewardPrice>?,
        @Json(name="merchant_name")
        val merchantName: String?,
        @Json(name="merchant_id")
        val merchantId: Int?,
        @Json(name="merchant_logo_url")
        val merchantLogoUrl: String?,
        @Json(name="is_giftable")
        val isGiftable: Boolean?,
        @Json(name="thumbnail_image")
        val thumbnailImage: String?,
        @Json(name="banner_image")
        val bannerImage: String?,
        @Json(name="images")
        val images: List<Any?>?
    ) {
        /**
         * Each element of Reward.rewardPrice. identifier, merchantMembershipLevelId and price are
         * Any?, so their JSON values stay untyped: a number arrives as a Double and an object as a
         * Map. rewardAmount is kept as text rather than a number.
         */
        @JsonClass(generateAdapter = true)
        data class RewardPrice(
            @Json(name="id")
            val id: Int?,
            @Json(name="currency_code")
            val currencyCode: String?,
            @Json(name="identifier")
            val identifier: Any?,
            @Json(name="loyalty_program_id")
            val loyaltyProgramId: Int?,
            @Json(name="merchant_membership_level_id")
            val merchantMembershipLevelId: Any?,
            @Json(name="points")
            val points: Long?,
            @Json(name="price")
            val price: Any?,
            @Json(name="reward_amount")
            val rewardAmount: String?,
            @Json(name="reward_campaign_id")
            val rewardCampaignId: Int?,
            @Json(name="reward_currency")
            val rewardCurrency: String?
        )
    }
}
