/*
 * Carries one nullable string that Moshi maps from the JSON key "message".
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralMessageResponse(
    @Json(name = "message")
    val message: String?
)
