/*
 * Serializable result; pin is required but nullable, the other two default to null.
 */
package com.garlelio.customer.domain.feature.general.model

import java.io.Serializable

data class CheckPinResult(
        val pin: String?,
        val biometricCode: String? = null,
        val secretKey: String? = null
) : Serializable
