/*
 * Holds the single nullable retry_after_seconds value from a JSON object, null when the key is
 * absent.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginOtpResponse(
    @Json(name = "retry_after_seconds")
    val retryAfterSecond: Int?
)
