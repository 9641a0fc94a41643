/*
 * Immutable Moshi-mapped record of one popular campaign; all properties except numberOfTries are
 * non-null, and merchantId is an Int, unlike the Long ids.
 */
package com.garlelio.customer.cache.feature.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularCampaignEntity(
    val id:Long,
    val title:String,
    val merchantId:Int,
    val campaignId:Long,
    val description:String,
    val image:String,
    val campaignType:String,
    val gameType:String,
    val type:String,
    val orderTag:Any,
    val state:String,
    val orderNumber:Int,
    val numberOfTries: String?
)
