package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

/**
 * Must stay Serializable because SurveyCampaignDetail holds it; only image may be null.
 */
data class Merchant(
    val name: String,
    val image: String?
) : Serializable
