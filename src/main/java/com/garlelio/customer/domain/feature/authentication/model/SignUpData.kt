package com.garlelio.customer.domain.feature.authentication.model

import java.io.Serializable

/**
 * Only mobileNumber and uid are required; every other field defaults to null and can be assigned
 * later.
 */
data class SignUpData(
    var fullName: String? = null,
    val mobileNumber: String,
    var email: String? = null,
    var gender: String? = null,
    var birthday: String? =null,
    var address: String? = null,
    var referralCode: String? =null,
    @JvmField
    var identifier: String? = null,
    var password: String? =null,
    var confirmPassword: String? = null,
    var deviceToken: String? =null,
    val uid: String,
) : Serializable{

}
