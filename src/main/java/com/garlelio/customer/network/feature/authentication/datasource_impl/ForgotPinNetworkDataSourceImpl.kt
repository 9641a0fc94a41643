/*
 * Forwards the forgot-PIN flow to PasswordApi: request an OTP, confirm it, then reset with the new
 * value and its confirmation. Each method returns only the message from the unwrapped response, or
 * "" when it is null. No state is kept between the calls, so the caller sets the order of the
 * flow.
 */
package com.garlelio.customer.network.feature.authentication.datasource_impl

import auth.api.PasswordApi
import javax.inject.Inject
import network.unwrap

class ForgotPinNetworkDataSourceImpl @Inject constructor (
    private val passwordApi: PasswordApi
) {

    suspend fun requestOtpForgotPin(phoneNumber: String): String {
        val apiResult = passwordApi.forgetPassword(phoneNumber)
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun resetForgotPin(phoneNumber: String, otpCode: String, newPassword: String, newPasswordConfirmation: String): String {
        val apiResult = passwordApi.resetPassword(phoneNumber,otpCode,newPassword,newPasswordConfirmation)
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun otpConfirmForgotPin(phoneNumber: String, otpCode: String): String {
        val apiResult = passwordApi.confirmPassword(phoneNumber,otpCode)
        return apiResult.unwrap().message.orEmpty()
    }
}
