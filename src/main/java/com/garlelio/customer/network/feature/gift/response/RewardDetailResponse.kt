/*
 * Describes the JSON body of a reward's details as Kotlin types that Moshi fills through generated
 * adapters. RewardDetailResponse is the root, and its nested classes mirror the JSON objects and
 * list entries found under its keys. Each nested class is read by its own adapter when the root
 * adapter reaches that key. Every property is nullable, so an absent key or a JSON null yields
 * null. Properties typed Any? keep whatever Moshi's generic reading gives (Map, List, String,
 * Double or Boolean), so callers must check the runtime type before using them.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDetailResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "accordions")
    val accordions: List<Any?>?,
    @Json(name = "alt_merchant_name")
    val altMerchantName: Any?,
    @Json(name = "alt_merchant_text")
    val altMerchantText: Any?,
    @Json(name = "alt_merchant_website")
    val altMerchantWebsite: Any?,
    @Json(name = "brands")
    val brands: List<Any?>?,
    @Json(name = "category_tags")
    val categoryTags: List<CategoryTag?>?,
    @Json(name = "custom_fields")
    val customFields: CustomFields?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "ecommerce_only")
    val ecommerceOnly: Boolean?,
    @Json(name = "favourite")
    val favourite: Any?,
    @Json(name = "images")
    val images: List<Image?>?,
    @Json(name = "is_giftable")
    val isGiftable: Boolean?,
    @Json(name = "merchant_id")
    val merchantId: Int?,
    @Json(name = "merchant_logo_url")
    val merchantLogoUrl: String?,
    @Json(name = "merchant_name")
    val merchantName: String?,
    @Json(name = "merchant_properties")
    val merchantProperties: MerchantProperties?,
    @Json(name = "merchant_website")
    val merchantWebsite: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "operating_hour")
    val operatingHour: Any?,
    @Json(name = "redemption_url")
    val redemptionUrl: Any?,
    @Json(name = "reward_price")
    val rewardPrice: List<RewardPrice?>?,
    @Json(name = "selling_from")
    val sellingFrom: String?,
    @Json(name = "selling_to")
    val sellingTo: String?,
    @Json(name = "social_handlers")
    val socialHandlers: SocialHandlers?,
    @Json(name = "steps_to_redeem")
    val stepsToRedeem: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "tags")
    val tags: List<Any?>?,
    @Json(name = "terms_and_conditions")
    val termsAndConditions: String?,
    @Json(name = "voucher_type")
    val voucherType: String?,
    @Json(name = "distance")
    val distance: Distance?,
    @Json(name = "eligible")
    val eligible: Boolean?,
    @Json(name = "inventory")
    val inventory: Inventory?,
    @Json(name = "is_favorite")
    val isFavorite: Boolean?,
    @Json(name = "loyalty")
    val loyalty: List<Any?>?,
    @Json(name = "operating_now")
    val operatingNow: Boolean?,
    @Json(name = "valid_from")
    val validFrom: String?,
    @Json(name = "valid_to")
    val validTo: String?,
    @Json(name = "image")
    val thumbnailImage: String?,
    @Json(name = "banner_image")
    val bannerImage: String?,
    @Json(name = "voucher_code")
    val voucherCode: String?,
) {
    // One category_tags entry. parent is untyped, so a nested object arrives as a Map and a number
    // as a Double.
    @JsonClass(generateAdapter = true)
    data class CategoryTag(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "parent")
        val parent: Any?,
        @Json(name = "title")
        val title: String?
    )

    // Has no properties, so its adapter accepts a JSON object and skips every key inside it. The
    // content of custom_fields is consumed but not kept; only whether the field is null or present
    // survives.
    @JsonClass(generateAdapter = true)
    class CustomFields

    // value is untyped, so a JSON number always arrives as a Double: 2 becomes 2.0 and 1.5 stays
    // 1.5. A string there stays a String.
    @JsonClass(generateAdapter = true)
    data class Distance(
        @Json(name = "value")
        val value: Any?,
        @Json(name = "unit_of_measure")
        val unitOfMeasure: String?
    )

    // One images entry. type is kept as a raw string with no enum mapping, so unknown kinds pass
    // through unchanged.
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "type")
        val type: String?,
        @Json(name = "url")
        val url: String?
    )

    // Only the two total fields are typed Int?. Every other limit or balance is Any?, so a count
    // of 5 there arrives as 5.0 and must be converted before integer comparison.
    @JsonClass(generateAdapter = true)
    data class Inventory(
        @Json(name = "minutes_per_period")
        val minutesPerPeriod: Any?,
        @Json(name = "minutes_per_user_per_period")
        val minutesPerUserPerPeriod: Any?,
        @Json(name = "minutes_per_user_period")
        val minutesPerUserPeriod: Any?,
        @Json(name = "per_user_period_start")
        val perUserPeriodStart: Any?,
        @Json(name = "period_start")
        val periodStart: Any?,
        @Json(name = "reward_limit_per_period")
        val rewardLimitPerPeriod: Any?,
        @Json(name = "reward_limit_per_period_balance")
        val rewardLimitPerPeriodBalance: Any?,
        @Json(name = "reward_limit_per_user")
        val rewardLimitPerUser: Any?,
        @Json(name = "reward_limit_per_user_balance")
        val rewardLimitPerUserBalance: Any?,
        @Json(name = "reward_limit_per_user_per_period")
        val rewardLimitPerUserPerPeriod: Any?,
        @Json(name = "reward_limit_per_user_per_period_balance")
        val rewardLimitPerUserPerPeriodBalance: Any?,
        @Json(name = "reward_limit_per_user_period_balance")
        val rewardLimitPerUserPeriodBalance: Any?,
        @Json(name = "reward_total_balance")
        val rewardTotalBalance: Int?,
        @Json(name = "reward_total_limit")
        val rewardTotalLimit: Int?
    )

    // Like CustomFields, it keeps no data. Any keys under merchant_properties are read and
    // dropped.
    @JsonClass(generateAdapter = true)
    class MerchantProperties

    // One reward_price entry. points is Long? while the ids are Int?, so only points tolerates
    // values beyond Int range. rewardAmount is text and price is untyped, so neither is parsed
    // into a number here.
    @JsonClass(generateAdapter = true)
    data class RewardPrice(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "currency_code")
        val currencyCode: String?,
        @Json(name = "identifier")
        val identifier: Any?,
        @Json(name = "loyalty_program_id")
        val loyaltyProgramId: Int?,
        @Json(name = "merchant_membership_level_id")
        val merchantMembershipLevelId: Any?,
        @Json(name = "points")
        val points: Long?,
        @Json(name = "price")
        val price: Any?,
        @Json(name = "reward_amount")
        val rewardAmount: String?,
        @Json(name = "reward_campaign_id")
        val rewardCampaignId: Int?,
        @Json(name = "reward_currency")
        val rewardCurrency: String?
    )

    // Both handles are untyped, so a string or a nested object is kept as given.
    @JsonClass(generateAdapter = true)
    data class SocialHandlers(
        @Json(name = "facebook")
        val facebook: Any?,
        @Json(name = "twitter")
        val twitter: Any?
    )
}
