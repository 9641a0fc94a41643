/*
 * Declares Retrofit calls for customer reward, campaign, brand, raffle, flash-sale and
 * reward-visibility data. Each method suspends and returns a Retrofit Response, so HTTP error
 * statuses come back as a value the caller must check rather than as an exception. The payload is
 * wrapped in DataResponse, or in DataEmptyResponse for the redeem call.
 */
package customer.home

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.home.response.CheckRaffleTicketResponse
import com.garlelio.customer.network.feature.home.response.FlashSaleInfoResponse
import com.garlelio.customer.network.feature.home.response.PopularBrandResponse
import com.garlelio.customer.network.feature.home.response.PopularCampaignResponse
import com.garlelio.customer.network.feature.home.response.PopularRewardResponse
import com.garlelio.customer.network.feature.home.response.RaffleTicketResponse
import com.garlelio.customer.network.feature.home.response.RewardVisibilitiesResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response

interface HomeApi {
    /**
     * Sends its argument as the tags query parameter, unlike the other list calls, which send it
     * as type.
     */
    @GET("api/customer/rewards")
    suspend fun getRewards(@Query("tags") type: String): Response<DataResponse<List<PopularRewardResponse>>>

    @GET("api/customer/campaigns")
    suspend fun getCampaigns(@Query("type") type: String): Response<DataResponse<List<PopularCampaignResponse>>>

    @GET("api/customer/guest/brands")
    suspend fun getGuestBrands(@Query("type") type: String): Response<DataResponse<List<PopularBrandResponse>>>

    @GET("api/customer/guest/campaigns")
    suspend fun getGuestCampaigns(@Query("type") type: String): Response<DataResponse<List<PopularCampaignResponse>>>

    @GET("api/customer/guest/rewards")
    suspend fun getGuestRewards(@Query("type") type: String): Response<DataResponse<List<PopularRewardResponse>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path
     * segment in the base URL, unlike the relative paths above.
     */
    @GET("/api/customer/raffles")
    suspend fun getRaffles(): Response<DataResponse<List<RaffleTicketResponse>>>

    @GET("/api/v2/customer/flash-sale")
    suspend fun getFlashSale(): Response<DataResponse<FlashSaleInfoResponse>>

    @GET("/api/customer/check-raffles")
    suspend fun getCheckRaffles(): Response<DataResponse<CheckRaffleTicketResponse>>

    /**
     * campaign_id goes in the query string of a POST with no body, and success carries no data.
     */
    @POST("/api/customer/raffle-redeem")
    suspend fun redeemRaffle(@Query("campaign_id") campaignId: Int): Response<DataEmptyResponse>

    @GET("api/v2/customer/customer-app-configuration/reward-visibilities")
    suspend fun getRewardVisibilities(): Response<DataResponse<List<RewardVisibilitiesResponse>>>
}
