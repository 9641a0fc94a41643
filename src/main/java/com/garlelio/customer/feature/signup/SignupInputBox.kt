/*
 * Six sign-up input boxes, one constant each, from EmailAddress to ReferralCode.
 */
package com.garlelio.customer.feature.signup

enum class SignupInputBox {
    EmailAddress, DateBirth, AddressState, AddressTownship, Gender, ReferralCode
}
