/*
 * Serializable stamp-reward data: seven nullable strings, no defaults; voucherId, campaignId and
 * rewardId are text, not numbers.
 */
package com.garlelio.customer.domain.feature.general.model

import java.io.Serializable

data class StampRewardRedeem(
        val rewardImage: String?,
        val rewardName: String?,
        val voucherId : String?,
        val merchantName : String?,
        val merchantLogo : String?,
        val campaignId : String?,
        val rewardId : String?
) : Serializable
