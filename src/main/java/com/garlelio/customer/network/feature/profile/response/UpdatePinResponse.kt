/*
 * Holds the reply to a PIN update: an optional access token read from access_token.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePinResponse(
    @Json(name = "access_token") val accessToken: String?,
)
