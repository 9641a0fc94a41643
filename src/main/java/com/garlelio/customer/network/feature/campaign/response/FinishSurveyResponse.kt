/*
 * Holds the outcomes list of a finished survey; the list may be absent or null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinishSurveyResponse(
    @Json(name = "outcomes") val outcomes: List<FinishedSurveyOutComeWrapper>?
)
