/*
 * Result of finishing a survey: its reward type, plus points, reward details, image and texts, all
 * nullable.
 */
package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

data class SurveyOutcome(
    val rewardType: RewardType,
    val points: String? ,
    val rewardName:String?,

    val rewardDesc:String?,
    val image: String?,
    val title: String?,
    val desc: String?,
    val btnText:String?

) : Serializable
