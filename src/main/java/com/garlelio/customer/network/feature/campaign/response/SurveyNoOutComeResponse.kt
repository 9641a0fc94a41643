/*
 * Models a JSON object with three required localized texts under title, description and
 * button_text, held as title, desc and btnText.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyNoOutComeResponse(
    @Json(name = "title") val title: LocalizedTextWrapper,
    @Json(name = "description") val desc: LocalizedTextWrapper,
    @Json(name = "button_text") val btnText: LocalizedTextWrapper
)
