/*
 * Campaign entry from the home response, with every field nullable. merchant_id and order_number
 * are Int, so numbers beyond the Int range fail to parse. number_of_tries is a String and accepts
 * a JSON number as text, and order_tag is untyped.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularCampaignResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "merchant_id")
    val merchantId: Int?,
    @Json(name = "campaign_id")
    val campaignId: Long?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "campaign_type")
    val campaignType: String?,
    @Json(name = "game_type")
    val gameType: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "order_tag")
    val orderTag: Any?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "order_number")
    val orderNumber: Int?,
    @Json(name = "number_of_tries")
    val numberOfTries: String?
)
