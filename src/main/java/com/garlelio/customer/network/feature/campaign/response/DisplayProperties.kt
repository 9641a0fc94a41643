/*
 * Holds a survey's display settings: the question list, three colour strings kept as given, the
 * landing page, outcome and no-outcome content, and a background image. Every property is
 * non-null, so each key must be present with a non-null value.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayProperties(
    @Json(name = "questions") val questions: List<QuestionWrapperResponse>,
    @Json(name = "cta_button_colour") val btnStarBtnColor: String,
    @Json(name = "cta_button_text_colour") val btnStartTextColor: String,
    @Json(name = "font_colour") val fontColor: String,
    @Json(name = "landing_page") val landingPage: BtnTextWrapperResponse,
    @Json(name = "outcome") val outCome: SurveyOutComeResponse,
    @Json(name = "nooutcome") val noOutCome: SurveyOutComeResponse,
    @Json(name = "background_image") val bgImage: BackgroundImageWrapper
)
