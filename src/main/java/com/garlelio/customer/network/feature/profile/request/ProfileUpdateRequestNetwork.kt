/*
 * Carries optional profile fields, each nullable, which Moshi maps to the snake_case JSON keys
 * given by the @Json names, such as last_name and biometric_id.
 */
package com.garlelio.customer.network.feature.profile.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateRequestNetwork(
    @Json(name = "email")
    val email: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "date_of_birth")
    val dateOfBirth: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "pin")
    val pin: String?,
    @Json(name = "biometric_id")
    val biometricId: String?,
    @Json(name = "signature")
    val signature: String?,
)
