/*
 * Serializable campaign data: four nullable strings, none defaulted, so each must be passed.
 */
package com.garlelio.customer.domain.feature.general.model

import java.io.Serializable

data class GameTryCampaign(
        val type: String?,
        val campaignId: String?,
        val campaignName: String?,
        val gameType : String?
) : Serializable
