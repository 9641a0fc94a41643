package com.garlelio.customer.network.feature.campaign.response

import Ra.i
import Ra.m_2

/**
 * The "" defaults apply only when a key is absent. An explicit JSON null stays null.
 */
@m_2(generateAdapter = true)
data class SurveyCampaignResponse(
    @i(name = "id") val id: Int,
    @i(name = "name") val name: String? = "",
    @i(name = "description") val desc: String? = "",
    @i(name = "terms_and_conditions") val termAndCondition: String? = "",
    @i(name = "images") val image: List<ImageWrapper>,
    @i(name = "display_properties") val displayProperties: DisplayProperties,
    @i(name = "merchant") val merchant: MerchantResponse
)
