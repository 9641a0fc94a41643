/*
 * Holds a token plus old and new password values, all nullable, which Moshi serializes under the
 * snake_case keys given by @Json.
 */
package com.garlelio.customer.network.feature.profile.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePinRequest(
    @Json(name = "confirmation_token")
    val confirmationToken: String?,
    @Json(name = "old_password")
    val oldPassword: String?,
    @Json(name = "password")
    val password: String?,
    @Json(name = "password_confirmation")
    val passwordConfirmation: String?,
)
