package com.garlelio.customer.network.feature.home.response

import Ra.i
import Ra.m_2

/**
 * merchantId is an Int here while PopularBrandResponse holds it as a Long; numberOfTries is text,
 * not a number, and orderTag is untyped.
 */
@m_2(generateAdapter = true)
data class PopularCampaignResponse(
    @i(name = "id")
    val id: Long?,
    @i(name = "title")
    val title: String?,
    @i(name = "merchant_id")
    val merchantId: Int?,
    @i(name = "campaign_id")
    val campaignId: Long?,
    @i(name = "description")
    val description: String?,
    @i(name = "image")
    val image: String?,
    @i(name = "campaign_type")
    val campaignType: String?,
    @i(name = "game_type")
    val gameType: String?,
    @i(name = "type")
    val type: String?,
    @i(name = "order_tag")
    val orderTag: Any?,
    @i(name = "state")
    val state: String?,
    @i(name = "order_number")
    val orderNumber: Int?,
    @i(name = "number_of_tries")
    val numberOfTries: String?
)
