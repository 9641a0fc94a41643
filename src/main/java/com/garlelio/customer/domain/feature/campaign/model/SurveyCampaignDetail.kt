package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

/**
 * Every field type must be Serializable; only banner and bgImage may be null.
 */
data class SurveyCampaignDetail(
    val btnText : String,
    val btnTextColor : String,
    val btnColor : String,
    val id: Int,
    val name: String,
    val termsAndCondition: String,
    val desc: String,
    val banner: String?,
    val questions: ArrayList<SurveyQuestion>,
    val merchant: Merchant,
    val outCome : SurveyOutComeWrapper,
    val noOutcome :SurveyNoOutComeWrapper,
    val fontColor:String,
    val bgImage:String?


) : Serializable
