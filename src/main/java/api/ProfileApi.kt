package api

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.config.PageResponse
import com.garlelio.customer.network.feature.general.response.GeneralMessageResponse
import com.garlelio.customer.network.feature.profile.request.CheckPinNetworkRequest
import com.garlelio.customer.network.feature.profile.request.ProfileUpdateRequestNetwork
import com.garlelio.customer.network.feature.profile.request.UpdatePinRequest
import com.garlelio.customer.network.feature.profile.response.CheckPinResponse
import com.garlelio.customer.network.feature.profile.response.NotifyBadgeResponse
import com.garlelio.customer.network.feature.profile.response.ReferFriendResponse
import com.garlelio.customer.network.feature.profile.response.StateTownshipResponse
import com.garlelio.customer.network.feature.profile.response.UpcomingExpirationResponse
import com.garlelio.customer.network.feature.profile.response.UpdatePinResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Profile, PIN, expiring points, referral, badge and the state/township lookups. */
interface ProfileApi {

    @PUT("api/v2/customer/profile")
    suspend fun updateProfile(@Body request: ProfileUpdateRequestNetwork): Response<DataEmptyResponse>

    /** Answers a new access token. */
    @PUT("api/v2/customer/pin")
    suspend fun updatePin(@Body request: UpdatePinRequest): Response<DataResponse<UpdatePinResponse?>>

    @POST("api/v2/customer/pin/validate")
    suspend fun updatePinPreFlight(@Body request: UpdatePinRequest): Response<DataEmptyResponse>

    @POST("api/v2/customer/check-pin")
    suspend fun checkPin(@Body request: CheckPinNetworkRequest): Response<DataResponse<CheckPinResponse?>>

    @GET("api/v2/customer/points/expiring")
    suspend fun expirePointsLatest(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<DataResponse<PageResponse<UpcomingExpirationResponse>?>>

    @GET("api/v2/customer/referral")
    suspend fun referralCode(): Response<DataResponse<ReferFriendResponse?>>

    @GET("api/v2/customer/badge")
    suspend fun notifyBadge(): Response<DataResponse<NotifyBadgeResponse?>>

    @POST("api/v2/customer/pin/otp")
    suspend fun sendVerification(): Response<DataResponse<GeneralMessageResponse?>>

    @GET("api/v2/states")
    suspend fun stateList(): Response<DataResponse<List<StateTownshipResponse>?>>

    @GET("api/v2/states/{id}/townships")
    suspend fun townshipList(@Path("id") id: Int): Response<DataResponse<List<StateTownshipResponse>?>>
}
