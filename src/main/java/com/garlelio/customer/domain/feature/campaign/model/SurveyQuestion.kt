package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

/**
 * isOptional defaults to false, but isOtherOptionsIncluded must always be passed.
 */
data class SurveyQuestion(
    val id: String,
    val title: String,
    val desc: String,
    val questionType: QuestionType,
    val answers: ArrayList<Answer>,
    val isOptional: Boolean = false,
    val isOtherOptionsIncluded: Boolean
) : Serializable {
    /**
     * This hand-written override does not pick up new fields; list each one manually.
     */
    override fun toString(): String {
        return "SurveyQuestion(id=$id, title=$title, desc=$desc, questionType=$questionType, answers=$answers, isOptional=$isOptional, isOtherOptionsIncluded=$isOtherOptionsIncluded)"
    }
}
