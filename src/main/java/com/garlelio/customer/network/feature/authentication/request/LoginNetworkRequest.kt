/*
 * Holds the login payload, whose property names are also its JSON keys; only otp may be null.
 */
package com.garlelio.customer.network.feature.authentication.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginNetworkRequest(
    val country_code: String,

    val username: String,

    val password: String,

    val uid: String,

    val otp: String?,
)
