/*
 * Holds form-encoded Retrofit calls that send a phone number, and for two of them a confirmation
 * code, to the customer password endpoints. Each returns a Retrofit Response with an empty data
 * type, so the outcome is read from its status.
 */
package auth.api

import com.garlelio.customer.network.config.DataEmptyResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PasswordApi {

    @FormUrlEncoded
    @POST("/api/auth/customer/confirm-password")
    suspend fun confirmPassword(
        @Field("phone") phone: String,
        @Field("confirmation_token") otpCode: String
    ): Response<DataEmptyResponse>

    @FormUrlEncoded
    @POST("api/auth/customer/forget-password")
    suspend fun forgetPassword(
        @Field("phone") phone: String
    ): Response<DataEmptyResponse>

    /**
     * The new PIN and its repeat are sent as password and password_confirmation.
     */
    @FormUrlEncoded
    @POST("/api/auth/customer/reset-password")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("confirmation_token") otpCode: String,
        @Field("password") newPin: String,
        @Field("password_confirmation") newPinConfirm: String,
    ): Response<DataEmptyResponse>
}
