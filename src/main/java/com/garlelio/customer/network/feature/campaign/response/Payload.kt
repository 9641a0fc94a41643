/*
 * Answer settings of a question: type, choices and multiple are required, and show_others becomes
 * false when the key is absent.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    @Json(name = "type") val type: String,
    @Json(name = "choices") val choices: List<Choice>,
    @Json(name = "multiple") val multiple: Boolean,
    @Json(name = "show_others") val isOtherOptionsEnabled: Boolean? = false
)
