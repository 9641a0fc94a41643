/*
 * Groups an access token, a nested CustomerResponse, an error code and message, and a new-account
 * flag from one JSON object; each is nullable and set independently of the others.
 */
package com.garlelio.customer.network.feature.authentication.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "customer")
    val customer: CustomerResponse?,

    @Json(name = "error_code")
    val errorCode: String?,

    @Json(name = "error_message")
    val errorMessage: String?,

    @Json(name = "new_account_detection")
    val newAccountDetection: Boolean?
)
