/*
 * Maps a stamp card JSON payload onto nested immutable data classes that Moshi decodes with
 * generated adapters. The top-level card holds grid sizes, reward positions, outcome and stamp
 * lists, an expiry string and display images, and each nested class mirrors one JSON object inside
 * it. Every property is nullable, so absent or null keys decode to null instead of failing, and
 * callers must null-check before use. Properties typed Any? get whatever Moshi's generic adapter
 * builds, such as maps, lists, strings, booleans or doubles for numbers.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StampCardDetailResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "state") val state: String?,
    @Json(name = "campaign_id") val campaignId: Int?,
    @Json(name = "cols") val cols: Int?,
    @Json(name = "rows") val rows: Int?,
    @Json(name = "total_slots") val totalSlots: Int?,
    @Json(name = "reward_positions") val rewardPositions: List<Int>?,
    @Json(name = "outcomes") val outcomes: List<Outcome>?,
    @Json(name = "stamps") val stamps: List<Stamp>?,
    @Json(name = "expires_at") val expiresAt: String?,
    @Json(name = "display_properties") val displayProperties: DisplayProperties?
) {
    /**
     * Here vouchers is one object rather than a list, unlike Stamp.vouchers, so a JSON array under
     * this key makes Moshi throw instead of decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Outcome(
        @Json(name = "id") val id: Int?,
        @Json(name = "campaign_id") val campaignId: Int?,
        @Json(name = "modularizable_type") val modularizableType: String?,
        @Json(name = "modularizable_id") val modularizableId: Int?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "updated_at") val updatedAt: String?,
        @Json(name = "ordering") val ordering: Int?,
        @Json(name = "referee_required_for_reward") val refereeRequiredForReward: Int?,
        @Json(name = "total_reward_limit") val totalRewardLimit: Int?,
        @Json(name = "total_user_limit") val totalUserLimit: Int?,
        @Json(name = "award_to_referral") val awardToReferral: Boolean?,
        @Json(name = "award_to_referee") val awardToReferee: Boolean?,
        @Json(name = "total_referree_limit") val totalReferreeLimit: Any?,
        @Json(name = "position") val position: Int?,
        @Json(name = "total_referree_reward_limit") val totalReferreeRewardLimit: Any?,
        @Json(name = "probability") val probability: Any?,
        @Json(name = "deleted_at") val deletedAt: Any?,
        @Json(name = "points_count") val pointsCount: Int?,
        @Json(name = "campaign_type") val campaignType: String?,
        @Json(name = "campaign_options") val campaignOptions: Any?,
        @Json(name = "modularizable_options") val modularizableOptions: Any?,
        @Json(name = "expires_at") val expiresAt: String?,
        @Json(name = "vouchers") val vouchers: Vouchers?,
        @Json(name = "state") val state: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "name") val name: String?
    ) {
        // voucherCode is Any?, so a numeric code arrives as a Double and a text code as a String;
        // validTo stays an unparsed string.
        @JsonClass(generateAdapter = true)
        data class Vouchers(
            @Json(name = "id") val id: Int?,
            @Json(name = "voucher_code") val voucherCode: Any?,
            @Json(name = "valid_to") val validTo: String?
        )
    }

    /**
     * The vouchers and outcomes elements are decoded generically, usually as maps, not as the
     * typed Outcome or Vouchers classes.
     */
    @JsonClass(generateAdapter = true)
    data class Stamp(
        @Json(name = "id") val id: Int?,
        @Json(name = "user_account_id") val userAccountId: Int?,
        @Json(name = "state") val state: String?,
        @Json(name = "campaign_id") val campaignId: Int?,
        @Json(name = "vouchers") val vouchers: List<Any>?,
        @Json(name = "outcomes") val outcomes: List<Any>?,
        @Json(name = "trigger_type") val triggerType: Any?
    )

    /**
     * Each of the four images is optional on its own, so one can be null while the others are
     * present.
     */
    @JsonClass(generateAdapter = true)
    data class DisplayProperties(
        @Json(name = "gift_active_image") val giftActiveImage: DisplayPropertiesImage?,
        @Json(name = "stamp_active_image") val stampActiveImage: DisplayPropertiesImage?,
        @Json(name = "gift_inactive_image") val giftInactiveImage: DisplayPropertiesImage?,
        @Json(name = "stamp_inactive_image") val stampInactiveImage: DisplayPropertiesImage?
    ) {
        /**
         * type is kept as a raw string and is not checked against value here.
         */
        @JsonClass(generateAdapter = true)
        data class DisplayPropertiesImage(
            @Json(name = "type") val type: String?,
            @Json(name = "value") val value: Value?
        ) {
            @JsonClass(generateAdapter = true)
            data class Value(
                @Json(name = "filename") val filename: String?,
                @Json(name = "image_url") val imageUrl: String?
            )
        }
    }
}
