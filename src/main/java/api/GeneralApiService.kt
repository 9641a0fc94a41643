package api

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.general.request.RatingReviewNetworkRequest
import com.garlelio.customer.network.feature.general.response.CampaignDetailResponse
import com.garlelio.customer.network.feature.general.response.CampaignGameTryResponse
import com.garlelio.customer.network.feature.general.response.CoinTireResponse
import com.garlelio.customer.network.feature.authentication.response.CustomerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** Loyalty, the signed-in customer, campaign summaries, reviews and language. */
interface GeneralApiService {

    @GET("api/v2/campaigns/{id}/summary")
    suspend fun getCampaignDetail(@Path("id") campaignId: String): Response<DataResponse<CampaignDetailResponse?>>

    @GET("api/v2/campaigns/{id}/tries")
    suspend fun getCampaignGameTry(@Path("id") campaignId: Int): Response<DataResponse<CampaignGameTryResponse?>>

    @GET("api/v2/customer/loyalty")
    suspend fun getCustomerCoinTire(): Response<DataResponse<CoinTireResponse?>>

    @GET("api/v2/customer/me")
    suspend fun getCustomerMe(): Response<DataResponse<CustomerResponse?>>

    @POST("api/v2/reviews")
    suspend fun rateCustomerReviews(@Body request: RatingReviewNetworkRequest): Response<DataEmptyResponse>

    @FormUrlEncoded
    @PUT("api/v2/customer/language")
    suspend fun switchLanguage(@Field("lang") language: String): Response<DataEmptyResponse>
}
