/*
 * Holds the sign-up payload; each @Json annotation maps a camelCase property to its snake_case
 * JSON key. Every field except uid is nullable, so the adapter accepts missing or null values for
 * them but requires uid to be present and non-null.
 */
package com.garlelio.customer.network.feature.authentication.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpDataRequest(
    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "middle_name")
    val middleName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "phone")
    val phone: String?,

    @Json(name = "password")
    val password: String?,

    @Json(name = "password_confirmation")
    val passwordConfirmation: String?,

    @Json(name = "gender")
    val gender: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "birthday")
    val birthday: String?,

    @Json(name = "referral_code")
    val referralCode: String?,

    @Json(name = "device_token")
    val deviceToken: String?,

    @Json(name = "uid")
    val uid: String,
)
