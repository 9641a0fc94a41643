/*
 * Response model for one campaign question: an id, its Payload settings, localized question and
 * description texts, and a required flag, all non-null and without defaults.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionWrapperResponse(
    @Json(name = "id") val id: String,
    @Json(name = "payload") val payload: Payload,
    @Json(name = "question") val question:  LocalizedTextWrapper,
    @Json(name = "description") val description:  LocalizedTextWrapper,
    @Json(name = "required") val required: Boolean
)
