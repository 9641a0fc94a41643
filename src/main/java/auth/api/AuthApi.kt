/*
 * Describes the customer sign-up, login and session endpoints for Retrofit to implement. Each
 * method is a suspend call that returns a Retrofit Response, so a non-2xx status comes back as a
 * value the caller must check rather than as a thrown exception. A path that begins with a slash
 * resolves from the host root, and one without resolves under the base URL's path, so the two
 * kinds differ when the base URL carries a path.
 */
package auth.api

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.authentication.request.LoginNetworkRequest
import com.garlelio.customer.network.feature.authentication.request.SignUpDataRequest
import com.garlelio.customer.network.feature.authentication.response.LoginOtpResponse
import com.garlelio.customer.network.feature.authentication.response.LoginResponse
import com.garlelio.customer.network.feature.authentication.response.PerxCustomerTokenResponse
import com.garlelio.customer.network.feature.authentication.response.SignUpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// Interface used by Retrofit to execute the authentication networking calls
interface AuthApi {

    /**
     * The phone number goes in the query string of a GET, so it becomes part of the request URL.
     */
    @GET("/api/customer/signup/check-exist-customer")
    suspend fun checkCustomerExists(@Query("phone") phone: String): Response<DataEmptyResponse>

    @GET("api/customer/signup/resend_confirmation")
    suspend fun resendSignUpConfirmation(@Query("phone") phone: String): Response<DataEmptyResponse>

    /**
     * The request object becomes the body through the converter set on the Retrofit instance.
     */
    @POST("api/v2/auth/customer/login")
    suspend fun login(@Body loginRequest: LoginNetworkRequest): Response<DataResponse<LoginResponse>>

    /**
     * All four values travel as query parameters of the POST, not in a body.
     */
    @POST("/api/auth/customer/logout")
    suspend fun logout(
        @Query("customer_id") customerId: Long,
        @Query("device_token") deviceToken: String,
        @Query("session_expire") sessionExpire:String,
        @Query("type") type:String
    ): Response<DataEmptyResponse>

    /**
     * The mobile number is sent under the form field name username.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/customer/send-login-otp")
    suspend fun sendLoginOtp(@Field("username") mobileNumber: String): Response<DataResponse<LoginOtpResponse>>

    @POST("api/v2/auth/customer/signup")
    suspend fun signUp(@Body signUpDataRequest: SignUpDataRequest): Response<DataResponse<SignUpResponse>>

    @FormUrlEncoded
    @POST("api/v2/customer/device-tokens")
    suspend fun registerDeviceToken(
        @Field("pushy_device_token") deviceToken: String,
        @Field("model") model: String,
        @Field("type") type: String
    ): Response<DataEmptyResponse>

    /**
     * The code the user entered is sent as confirmation_token beside the phone.
     */
    @FormUrlEncoded
    @POST("api/customer/signup/confirm")
    suspend fun confirmSignUp(
        @Field("confirmation_token") otpCode: String,
        @Field("phone") phone: String
    ): Response<DataEmptyResponse>

    /**
     * Sends nothing from the caller, and the token comes back inside the DataResponse wrapper.
     */
    @GET("/api/customer/get-customer-token")
    suspend fun getCustomerToken(): Response<DataResponse<PerxCustomerTokenResponse>>
}
