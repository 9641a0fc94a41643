/*
 * Wraps AuthApi calls for phone/password login, customer token retrieval, phone checks, sign-up
 * with OTP confirmation, new-device login OTP, device token registration and logout. Each method
 * builds the request from its arguments, awaits the API call and passes the result through unwrap.
 * Login hands the unwrapped data to AuthResponseMapper, and the other methods copy fields
 * themselves with orEmpty, toIntOrZero or toLongOrZero defaults, or return just the message. The
 * methods keep no mutable state between calls.
 */
package com.garlelio.customer.network.feature.authentication.datasource_impl

import app.customer.model.CustomerEntity
import app.customer.model2.LoginOtpResult
import app.customer.model2.PerxCustomerToken
import auth.api.AuthApi
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest
import com.garlelio.customer.domain.feature.authentication.model.SignUpData
import com.garlelio.customer.network.feature.authentication.request.LoginNetworkRequest
import com.garlelio.customer.network.feature.authentication.request.SignUpDataRequest
import extensions.toIntOrZero
import extensions.toLongOrZero
import javax.inject.Inject
import app.customer.model.LoginEntity
import config.ConfigProvider
import keystore.KeyStoreManager
import mapper.AuthResponseMapper
import network.unwrap
import storage.TokenStorage

/**
 * Data source for authentication operations.
 */
class AuthNetworkDataSourceImpl @Inject constructor (
    private val authApi: AuthApi,
    private val authResponseMapper: AuthResponseMapper,
    // PageTransformer(24) in the DI graph; app/config does not build yet, and nothing here uses it.
    transformer: Any?,
    keyStoreManager: KeyStoreManager,
    private val configProvider: ConfigProvider,
    private val tokenStorage: TokenStorage
) {

    /**
     * Maps the domain LoginRequest field by field onto LoginNetworkRequest. A null password is
     * sent as an empty string, while uid and otp pass through as given.
     */
    suspend fun loginWithPhonePassword(loginRequest: LoginRequest): LoginEntity {
        val apiResult = authApi.login(
            LoginNetworkRequest(
                loginRequest.country_code,
                loginRequest.username,
                loginRequest.password.orEmpty(),
                loginRequest.uid,
                loginRequest.otp
            )
        )
        return authResponseMapper.mapLogin(apiResult.unwrap().data)
    }

    /**
     * Each token field falls back when the data block or the field is null: strings become "" and
     * expiresIn becomes 0 via toIntOrZero. refreshToken goes through toString first, so a
     * non-string value is kept as its text.
     */
    suspend fun getPerxCustomerToken(): PerxCustomerToken {
        val apiResult = authApi.getCustomerToken()
        val responseData = apiResult.unwrap().data
        return PerxCustomerToken(
            responseData?.accessToken.orEmpty(),
            responseData?.tokenType.orEmpty(),
            responseData?.refreshToken?.toString().orEmpty(),
            responseData?.expiresIn.toIntOrZero(),
            responseData?.scope.orEmpty(),
            responseData?.tenant.orEmpty()
        )
    }

    /**
     * Returns only the server message, or "" when it is null. The response data is not read.
     */
    suspend fun verifyPhoneNumber(phoneNumber: String): String {
        val apiResult = authApi.checkCustomerExists(phoneNumber)
        return apiResult.unwrap().message.orEmpty()
    }

    /**
     * The second and third SignUpDataRequest arguments are sent as empty strings rather than
     * values from SignUpData. The response is rebuilt into a CustomerEntity here instead of
     * through AuthResponseMapper.
     */
    suspend fun signUpCustomerData(signUpData: SignUpData): CustomerEntity {
        val apiResult = authApi.signUp(
            SignUpDataRequest(
                signUpData.fullName,
                "",
                "",
                signUpData.email,
                signUpData.mobileNumber,
                signUpData.password,
                signUpData.confirmPassword,
                signUpData.gender,
                signUpData.address,
                signUpData.birthday,
                signUpData.referralCode,
                signUpData.deviceToken,
                signUpData.uid
            )
        )
        val signUpResponse = apiResult.unwrap().data

        // With a null response body, the orEmpty fields come back as empty strings instead of
        // failing the sign-up.
        // The defaults constructor: lang "en", and mask 0x1000 keeps canEditDob at its default, true.
        val signUpCustomerEntity = CustomerEntity(
            signUpResponse?.userId.toLongOrZero(),
            signUpResponse?.perxCustomerId.toIntOrZero(),
            signUpResponse?.identifier.orEmpty(),
            signUpResponse?.firstName.orEmpty(),
            signUpResponse?.middleName?.toString().orEmpty(),
            signUpResponse?.lastName.orEmpty(),
            signUpResponse?.phone.orEmpty(),
            signUpResponse?.email.orEmpty(),
            signUpResponse?.birthday.orEmpty(),
            signUpResponse?.gender.orEmpty(),
            signUpResponse?.address.orEmpty(),
            true,
            4096
        )
        return signUpCustomerEntity
    }

    /**
     * Resends the sign-up confirmation and returns only the message, or "" when it is null.
     */
    suspend fun signUpOtpResend(phoneNumber: String): String {
        val apiResult = authApi.resendSignUpConfirmation(phoneNumber)
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun verifySignUpOtpCode(phoneNumber: String, otpCode: String): String {
        // The argument order is swapped relative to this method's signature: the API receives
        // otpCode first, then phoneNumber.
        val apiResult = authApi.confirmSignUp(otpCode, phoneNumber)
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun sendOtpForNewDeviceLogin(phoneNumber: String): LoginOtpResult {
        // A missing data block or a null retryAfterSecond gives a retry delay of 0.
        val apiResult = authApi.sendLoginOtp(phoneNumber)
        // Only the retry delay is kept from the response; any other fields are dropped.
        return LoginOtpResult(
            apiResult.unwrap().data?.retryAfterSecond.toIntOrZero()
        )
    }

    /**
     * The platform is always sent as "android", and the access token comes from the caller rather
     * than from tokenStorage.
     */
    suspend fun addDeviceToken(accessToken: String, deviceToken: String): String {
        val apiResult = authApi.registerDeviceToken(
            accessToken,
            deviceToken,
            "android"
        )
        return apiResult.unwrap().message.orEmpty()
    }

    /**
     * Sends userId, accessToken and deviceUid in the order received, with the fixed platform
     * "android", and returns the message or "".
     */
    suspend fun logoutCustomer(userId: Long, accessToken: String, deviceUid: String): String {
        val apiResult = authApi.logout(
            userId,
            accessToken,
            deviceUid,
            "android"
        )

        return apiResult.unwrap().message.orEmpty()
    }
}

/** The name the auth repository gives the data source. */
typealias AuthNetworkDataSource = AuthNetworkDataSourceImpl
