package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

/**
 * Serializable because SurveyQuestion stores answers in its serializable list; index is a String.
 */
data class Answer(
    @JvmField
    val id:String,
    @JvmField
    val answer: String,
    @JvmField
    val index:String,
):Serializable
{
    companion object {
        /** The answer with another text, as the survey's Java callbacks copy it. */
        @JvmStatic
        fun copy(answer: Answer, text: String) = answer.copy(answer = text)
    }
}
