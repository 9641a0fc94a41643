/*
 * Holds token fields from one JSON object; refresh_token is typed Any? so it takes whatever JSON
 * value arrives, and every field stays null when its key is missing.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerxCustomerTokenResponse(
    @Json(name = "access_token")
    val accessToken: String?,

    @Json(name = "token_type")
    val tokenType: String?,

    @Json(name = "refresh_token")
    val refreshToken: Any?,

    @Json(name = "expires_in")
    val expiresIn: Int?,

    @Json(name = "scope")
    val scope: String?,

    @Json(name = "tenant")
    val tenant: String?
)
