/*
 * Serializable holder for sign-up form values: only mobileNumber and uid must be given, while
 * every other field defaults to null and stays mutable so it can be filled in later.
 */
package com.garlelio.customer.domain.feature.authentication.model

import java.io.Serializable

data class SignUpData(
    @JvmField
    var fullName: String? = null,
    val mobileNumber: String,
    @JvmField
    var email: String? = null,
    @JvmField
    var gender: String? = null,
    var birthday: String? =null,
    @JvmField
    var address: String? = null,
    @JvmField
    var referralCode: String? =null,
    @JvmField
    var identifier: String? = null,
    var password: String? =null,
    var confirmPassword: String? = null,
    var deviceToken: String? =null,
    val uid: String,
) : Serializable{

}
