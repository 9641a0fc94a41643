package service

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.gift.response.GiftPointNetworkRequest
import com.garlelio.customer.network.feature.gift.response.GiftReceiverResponse
import com.garlelio.customer.network.feature.gift.response.GiftVoucherNetworkRequest
import com.garlelio.customer.network.feature.gift.response.RewardDetailResponse
import com.garlelio.customer.network.feature.gift.response.VoucherDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Gifting points, vouchers and rewards to another customer. */
interface GiftNetworkService {

    /** Looks up the receiver named by the identifier read from a scanned QR code. */
    @GET("api/v2/customers/lookup")
    suspend fun scanCustomerInfo(@Query("identifier") identifier: String): Response<DataResponse<GiftReceiverResponse?>>

    /** Same lookup, typed in by the sender (phone number or identifier). */
    @GET("api/v2/customers/lookup")
    suspend fun searchGiftReceiver(@Query("identifier") identifier: String): Response<DataResponse<GiftReceiverResponse?>>

    @GET("api/v2/rewards/{id}")
    suspend fun getRewardDetails(@Path("id") id: Long): Response<DataResponse<RewardDetailResponse?>>

    @GET("api/v2/vouchers/{id}")
    suspend fun getVoucherDetails(@Path("id") id: Long): Response<DataResponse<VoucherDetailResponse?>>

    @POST("api/v2/gift/points")
    suspend fun giftPoints(@Body request: GiftPointNetworkRequest): Response<DataEmptyResponse>

    @POST("api/v2/gift/vouchers")
    suspend fun giftVoucher(@Body request: GiftVoucherNetworkRequest): Response<DataEmptyResponse>

    @POST("api/v2/gift/rewards")
    suspend fun giftReward(@Body request: GiftVoucherNetworkRequest): Response<DataEmptyResponse>
}
