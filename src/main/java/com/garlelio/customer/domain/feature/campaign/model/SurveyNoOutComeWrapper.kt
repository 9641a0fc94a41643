package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

/**
 * Same fields as SurveyOutComeWrapper but a separate type; all non-null.
 */
data class SurveyNoOutComeWrapper(
    val title:String,
    val desc:String,
    val btnText:String
):Serializable
{
    /** The same texts, under the names the outcome step reads. */
    val description get() = desc
    val buttonText get() = btnText
}
