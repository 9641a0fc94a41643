/*
 * Carries the single nullable message field read from a JSON response object.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPinResponse(
    @Json(name = "message") val message: String?
)
