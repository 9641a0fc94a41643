package com.garlelio.customer.network.feature.authentication.datasource_impl

import app.config.PageTransformer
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
import keystore.KeyStoreManager
import mapper.AuthResponseMapper
import provider.ConfigProvider
import response.unwrap
import storage.TokenStorage

/**
 * Data source for authentication operations.
 */
class AuthNetworkDataSourceImpl @Inject constructor (
    private val authApi: AuthApi,
    private val authResponseMapper: AuthResponseMapper,
    transformer: PageTransformer,
    keyStoreManager: KeyStoreManager,
    private val configProvider: ConfigProvider,
    private val tokenStorage: TokenStorage
) {

    suspend fun loginWithPhonePassword(loginRequest: LoginRequest): PerxCustomerToken {
        // Arguments are positional, so their order must follow LoginNetworkRequest's parameters;
        // swapping same-typed values such as username and password would still compile.
        val apiResult = authApi.login(
            LoginNetworkRequest(
                loginRequest.countryCode,
                loginRequest.username,
                loginRequest.password,
                loginRequest.uid,
                loginRequest.otp
            )
        )
        // Null handling of the response data is left entirely to mapLogin.
        return authResponseMapper.mapLogin(apiResult.unwrap().data)
    }

    suspend fun getPerxCustomerToken(): PerxCustomerToken {
        val apiResult = authApi.getCustomerToken()
        // A missing data block does not throw here: every string field falls back to an empty
        // string through orEmpty.
        val responseData = apiResult.unwrap().data
        return PerxCustomerToken(
            accessToken = responseData?.accessToken.orEmpty(),
            tokenType = responseData?.tokenType.orEmpty(),
            // the response's token type also fills the refresh token
            refreshToken = responseData?.tokenType.orEmpty(),
            expiresIn = responseData?.expiresIn.toIntOrZero(),
            scope = responseData?.scope.orEmpty(),
            tenant = responseData?.tenant.orEmpty()
        )
    }

    suspend fun verifyPhoneNumber(phoneNumber: String): String {
        val apiResult = authApi.checkCustomerExists(phoneNumber)
        // Only the server's message text is returned, or an empty string when it is absent.
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun signUpCustomerData(signUpData: SignUpData): CustomerEntity {
        // Arguments are positional and mostly strings, so their order must match
        // SignUpDataRequest's parameters exactly; a swap still compiles but sends values under the
        // wrong fields.
        val apiResult = authApi.signUp(
            SignUpDataRequest(
                "",
                "",
                signUpData.deviceToken,
                signUpData.firstName,
                signUpData.mobileNumber,
                signUpData.lastName,
                signUpData.email,
                signUpData.uid,
                signUpData.companyId,
                signUpData.password,
                signUpData.deviceType,
                signUpData.visibility,
                signUpData.referralCode
            )
        )
        val signUpResponse = apiResult.unwrap().data

        // With a null response body, the orEmpty fields come back as empty strings instead of
        // failing the sign-up.
        val signUpCustomerEntity = CustomerEntity(
            userId = signUpResponse?.userId.toLongOrZero(),
            perxCustomerId = signUpResponse?.perxCustomerId.toIntOrZero(),
            identifier = signUpResponse?.identifier.orEmpty(),
            firstName = signUpResponse?.firstName.orEmpty(),
            middleName = signUpResponse?.middleName.toString(),
            lastName = signUpResponse?.lastName.orEmpty(),
            phone = signUpResponse?.phone.orEmpty(),
            email = signUpResponse?.email.orEmpty(),
            birthday = signUpResponse?.birthday.orEmpty(),
            gender = signUpResponse?.gender.orEmpty(),
            address = signUpResponse?.address.orEmpty()
        )
        return signUpCustomerEntity
    }

    suspend fun signUpOtpResend(phoneNumber: String): String {
        val apiResult = authApi.resendSignUpConfirmation(phoneNumber)
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun verifySignUpOtpCode(phoneNumber: String, otpCode: String): String {
        val apiResult = authApi.confirmSignUp(phoneNumber, otpCode)
        return apiResult.unwrap().message.orEmpty()
    }

    suspend fun sendOtpForNewDeviceLogin(phoneNumber: String): LoginOtpResult {
        val apiResult = authApi.sendLoginOtp(phoneNumber)
        // Only the attempt count is kept from the response; any other fields are dropped.
        return LoginOtpResult(
            totalAttempts = apiResult.unwrap().data?.totalAttempts.toIntOrZero()
        )
    }

    /**
     * The platform is always sent as the fixed value "android", the same literal logoutCustomer
     * sends.
     */
    suspend fun addDeviceToken(accessToken: String, deviceToken: String): String {
        val apiResult = authApi.registerDeviceToken(
            accessToken,
            deviceToken,
            "android"
        )
        return apiResult.unwrap().message.orEmpty()
    }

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
