/*
 * Serializable login credentials; otp is the one mutable field, so it can be set after
 * construction.
 */
package com.garlelio.customer.domain.feature.authentication.model

import java.io.Serializable

data class LoginRequest(
    val country_code: String,
    @JvmField
    val username: String,
    val password: String?,
    val uid: String,
    var otp: String? =null
) : Serializable
