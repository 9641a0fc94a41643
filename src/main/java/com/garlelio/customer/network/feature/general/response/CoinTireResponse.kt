/*
 * Declares the Moshi JSON model for a points record: balances, batches of expiring points and a
 * list of tiers, each tier with its own images. Every property is nullable, so a missing key or a
 * JSON null gives null instead of a parse failure. The adapters in the other files read and write
 * these classes field by field, nesting AgingPoint, Tier and Image inside the top-level object.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use CoinTireResponseJsonAdapter instead of reflection.
 * pointsBalance is the only Long at this level, so a balance above 2147483647 still parses.
 */
@JsonClass(generateAdapter = true)
data class CoinTireResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "current_membership_tier_id")
    val currentMembershipTierId: Int?,
    @Json(name = "points_balance")
    val pointsBalance: Long?,
    @Json(name = "redemption_in_progress_points")
    val redemptionInProgressPoints: Int?,
    @Json(name = "tier_points")
    val tierPoints: Int?,
    @Json(name = "aging_points")
    val agingPoints: List<AgingPoint?>?,
    @Json(name = "tiers")
    val tiers: List<Tier?>?
) {
    /**
     * expiringOnDate stays the raw JSON string, and nothing here parses it as a date.
     */
    @JsonClass(generateAdapter = true)
    data class AgingPoint(
        @Json(name = "expiring_on_date")
        val expiringOnDate: String?,
        @Json(name = "points_expiring")
        val pointsExpiring: Long?
    )

    /**
     * customFields, multiplierPoint, multiplierPointsToCurrencyRate and the tags elements are
     * untyped Any, so they keep whatever shape Moshi's generic value adapter produces.
     */
    @JsonClass(generateAdapter = true)
    data class Tier(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "attained")
        val attained: Boolean?,
        @Json(name = "custom_fields")
        val customFields: Any?,
        @Json(name = "images")
        val images: List<Image?>?,
        @Json(name = "multiplier_point")
        val multiplierPoint: Any?,
        @Json(name = "multiplier_points_to_currency_rate")
        val multiplierPointsToCurrencyRate: Any?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "points_difference")
        val pointsDifference: Int?,
        @Json(name = "points_difference_converted_to_currency")
        val pointsDifferenceConvertedToCurrency: Int?,
        @Json(name = "points_requirement")
        val pointsRequirement: Int?,
        @Json(name = "tags")
        val tags: List<Any?>?
    ) {
        /**
         * Both fields are plain strings taken as read from JSON.
         */
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "url")
            val url: String?,
            @Json(name = "type")
            val type: String?
        )
    }
}
