/*
 * Serializable identifier and coin count with nullable credentials; only code is mutable, starting
 * null.
 */
package com.garlelio.customer.domain.feature.cyvirel.model

import java.io.Serializable

data class PayCoinCodeRequest(

        val identifier : String,
        val coins : Int,
        var code : String? = null,
        val pin : String?,
        val biometricId : String?,
        val signature : String?

 ) : Serializable
