/*
 * Holds the integer score read from the JSON key score, with Moshi generating its adapter.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerSurveyQuestionResponse(
    @Json(name = "score")
    val score: Int
)
