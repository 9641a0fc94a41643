package api

import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.config.PageResponse
import com.garlelio.customer.network.feature.cyvirel.request.PayCodeNetworkRequest
import com.garlelio.customer.network.feature.cyvirel.response.MerchantBranchResponse
import com.garlelio.customer.network.feature.cyvirel.response.MyRewardResponse
import com.garlelio.customer.network.feature.cyvirel.response.PayCodeResponse
import com.garlelio.customer.network.feature.cyvirel.response.VoucherResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Collect and pay with coins (the "CyviRel" feature; the DI layer calls it CyviRelApi). Used by
 * CyviRelNetworkDataSourceImpl and CyviRelPagingSource.
 */
interface CollectPayApi {

    @GET("api/v2/customer/my-rewards")
    suspend fun getMyRewards(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<DataResponse<PageResponse<MyRewardResponse?>?>>

    @GET("api/v2/customer/vouchers")
    suspend fun getVouchers(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<DataResponse<PageResponse<VoucherResponse?>?>>

    @POST("api/v2/customer/pay-code")
    suspend fun getPayCode(@Body request: PayCodeNetworkRequest): Response<DataResponse<PayCodeResponse?>>

    @GET("api/v2/customer/collect-code")
    suspend fun getCollectCode(@Query("code") code: String): Response<DataResponse<PayCodeResponse?>>

    @GET("api/v2/merchants/{id}/branches")
    suspend fun getMerchantBranches(@Path("id") merchantId: String): Response<DataResponse<List<MerchantBranchResponse?>?>>
}
