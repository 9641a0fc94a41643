/*
 * Holds a survey outcome's title, description and button text, each a LocalizedTextWrapper read
 * from its snake_case JSON key.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyOutComeResponse(
    @Json(name = "title") val title: LocalizedTextWrapper,
    @Json(name = "description") val desc: LocalizedTextWrapper,
    @Json(name = "button_text") val btnText: LocalizedTextWrapper
)
