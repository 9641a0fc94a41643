/*
 * Holds what a survey campaign shows: button styling, name, terms, description, banner and
 * background images, its questions, the merchant and the texts of the outcome and no-outcome
 * screens. The class is Serializable, and each nested type it holds (SurveyQuestion, Merchant and
 * both wrappers) implements Serializable too. @JvmField lets Java read every constructor property
 * as a plain field.
 */
package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

data class SurveyCampaignDetail(
    @JvmField
    val btnText : String,
    @JvmField
    val btnTextColor : String,
    @JvmField
    val btnColor : String,
    @JvmField
    val id: Int,
    @JvmField
    val name: String,
    @JvmField
    val termsAndCondition: String,
    @JvmField
    val desc: String,
    @JvmField
    val banner: String?,
    @JvmField
    val questions: ArrayList<SurveyQuestion>,
    @JvmField
    val merchant: Merchant,
    @JvmField
    val outCome : SurveyOutComeWrapper,
    @JvmField
    val noOutcome :SurveyNoOutComeWrapper,
    @JvmField
    val fontColor:String,
    @JvmField
    val bgImage:String?


) : Serializable
{
    /** The outcome and no-outcome screens' texts, under the names the outcome step reads. */
    val rewardContent get() = outCome
    // These are computed getters with no backing field, so they add no serialized state and take
    // no part in the generated equals.
    val noRewardContent get() = noOutcome
}
