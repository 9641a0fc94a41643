/*
 * Holds one survey answer: a question id plus lists of chosen contents and free-text contents,
 * mapped to snake_case JSON keys.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodySurveyAnswer(
    @Json(name = "question_id") val questionId: String,
    @Json(name = "content") val content: List<String>,
    @Json(name = "free_text_content") val freeTextContent: List<String>
)
