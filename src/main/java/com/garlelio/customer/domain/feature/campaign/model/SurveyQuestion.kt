/*
 * Holds one survey question: its texts, type and answer list, whether it may be skipped, and
 * whether an "other" free-text answer is offered. isOptional defaults to false.
 * otherOptionsIncluded is set once from isOtherOptionsIncluded at construction, so the two never
 * differ.
 */
package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

data class SurveyQuestion(
    @JvmField
    val id: String,
    @JvmField
    val title: String,
    @JvmField
    val desc: String,
    @JvmField
    val questionType: QuestionType,
    @JvmField
    val answers: ArrayList<Answer>,
    @JvmField
    val isOptional: Boolean = false,
    @JvmField
    val isOtherOptionsIncluded: Boolean
) : Serializable {
    /** Whether an "other" answer with free text is offered, as the question's content reads it. */
    @JvmField
    val otherOptionsIncluded = isOtherOptionsIncluded

    /**
     * Prints only the constructor properties, so otherOptionsIncluded is left out.
     */
    override fun toString(): String {
        return "SurveyQuestion(id=$id, title=$title, desc=$desc, questionType=$questionType, answers=$answers, isOptional=$isOptional, isOtherOptionsIncluded=$isOtherOptionsIncluded)"
    }
}
