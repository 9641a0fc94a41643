/*
 * Declares three Retrofit suspend endpoints: one posts a form-encoded public key, one fetches a
 * challenge using an id placed in the URL path, and one posts a request body to log in. Each
 * returns a nullable Retrofit Response around a nullable DataResponse with a nullable payload, so
 * callers must check the response, its body and the payload for null.
 */
package app.biometric.api

import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.authentication.response.LoginResponse
import com.garlelio.customer.network.feature.biometric.request.BiometricVerifyNetworkRequest
import com.garlelio.customer.network.feature.biometric.response.CreateBiometricResponse
import com.garlelio.customer.network.feature.biometric.response.GetChallengeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation from these annotations, so each path and field name must
 * match the server exactly.
 */
interface BiometricApi {

    @FormUrlEncoded
    @POST("/api/v2/auth/customer/biometrics")
    suspend fun createBiometric(
        @Field("public_key") publicKey: String?,
    ): Response<DataResponse<CreateBiometricResponse?>?>?

    @GET("/api/v2/auth/customer/biometrics/{id}")
    suspend fun getBiometricChallenge(
        @Path("id") uniqueId: String,
    ): Response<DataResponse<GetChallengeResponse?>?>?

    @POST("/api/v2/auth/customer/login-with-biometric")
    suspend fun loginWithBiometric(
        @Body biometricVerifyNetworkRequest: BiometricVerifyNetworkRequest
    ): Response<DataResponse<LoginResponse?>?>?

}
