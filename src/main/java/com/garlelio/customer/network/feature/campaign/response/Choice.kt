/*
 * Holds one answer choice: an id string and localized answer text, both required when read.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "answer_id") val answerId: String,
    @Json(name = "answer") val answer: LocalizedTextWrapper
)
