package com.garlelio.customer.network.feature.cyvirel.datasource_impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import api.CollectPayApi
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.network.feature.cyvirel.pagingdatasource.CyviRelPagingSource
import com.garlelio.customer.network.feature.cyvirel.request.PayCodeNetworkRequest
import extensions.nullableIntOrNull
import extensions.nullableLongOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mapper.MerchantBranchMapper
import mapper.MyRewardMapper
import mapper.VoucherMapper
import model.MerchantBranch
import network.unwrap

class CyviRelNetworkDataSourceImpl(
    private val api: CollectPayApi,
    private val voucherMapper: VoucherMapper,
    private val merchantBranchMapper: MerchantBranchMapper,
    private val myRewardsPagingSource: CyviRelPagingSource,
    private val voucherPagingSource: CyviRelPagingSource,
    private val myRewardMapper: MyRewardMapper
) {

    /**
     * Ten items per page. The banner uses the reward's thumbnail whenever it is non-null, even if
     * empty, and only then falls back to its banner image. Points come from the first reward
     * price, and are null when that list is empty. Voucher type is always empty here.
     */
    fun getMyRewards(): Flow<PagingData<Voucher>> =
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = { myRewardsPagingSource }).flow.map { pagingData ->
            pagingData.map { response ->
                Voucher(
                    bannerImage = response?.reward?.thumbnailImage ?: response?.reward?.bannerImage.orEmpty(),
                    dateKey = response?.issuedDate.orEmpty(),
                    merchantId = nullableIntOrNull(response?.reward?.merchantId),
                    merchantName = response?.reward?.merchantName.orEmpty(),
                    name = response?.name.orEmpty(),
                    points = nullableLongOrNull(response?.reward?.rewardPrice?.firstOrNull()?.points),
                    rewardIdKey = nullableLongOrNull(response?.reward?.id),
                    rewardTitle = response?.state.orEmpty(),
                    voucherCode = response?.voucherCode.orEmpty(),
                    voucherExpiration = response?.voucherExpiresAt.orEmpty(),
                    voucherId = nullableLongOrNull(response?.id),
                    voucherType = "",
                )
            }
        }


    /**
     * Same page size as getMyRewards, but fields are read flat from the response, and the mapping
     * runs on Dispatchers.Default.
     */
    fun getVouchers(): Flow<PagingData<Voucher>> =
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = { voucherPagingSource }).flow.map { pagingData ->
            pagingData.map { response ->
                Voucher(
                    bannerImage = response?.bannerImage.orEmpty(),
                    dateKey = response?.issuedDate.orEmpty(),
                    merchantId = nullableIntOrNull(response?.merchantId),
                    merchantName = response?.merchantName.orEmpty(),
                    name = response?.name.orEmpty(),
                    points = nullableLongOrNull(response?.points),
                    rewardIdKey = nullableLongOrNull(response?.rewardId),
                    rewardTitle = response?.state.orEmpty(),
                    voucherCode = response?.voucherCode.orEmpty(),
                    voucherExpiration = response?.voucherExpiresAt.orEmpty(),
                    voucherId = nullableLongOrNull(response?.voucherId),
                    voucherType = response?.voucherType.orEmpty(),
                )
            }
        }.flowOn(Dispatchers.Default)


    suspend fun getMerchantBranches(merchantId:String): List<MerchantBranch>{
        // A response with no data yields an empty list rather than null.
        return api.getMerchantBranches(merchantId).unwrap().data?.map { response ->
            MerchantBranch(
                nullableLongOrNull(response?.id),
                nullableLongOrNull(response?.merchantId),
                nullableIntOrNull(response?.cityId),
                nullableIntOrNull(response?.districtId),
                response?.name.orEmpty(),
                response?.phone.orEmpty(),
                response?.distance.toString(),
                response?.openTime.orEmpty(),
                response?.closeTime.orEmpty(),
                "${response?.street} ${response?.district} ${response?.city}",
                response?.latitude.orEmpty(),
                response?.longitude.orEmpty()
            )
        } ?: emptyList()
    }


    suspend fun getPayCode(request: PayCoinCodeRequest): String{

        // Fields are passed by position, so their order must match the PayCodeNetworkRequest
        // constructor.
        val payCodeUnwrapped = api.getPayCode(
            PayCodeNetworkRequest(
                request.merchantId,
                request.coins,
                request.publicKeyInBase64,
                request.nonce,
                request.encryptedPinInBase64
            )
        ).unwrap()
        // A non-empty code is returned as is. A null or empty code is replaced by errorMessage,
        // and if that is also null a NullPointerException is thrown.
        return payCodeUnwrapped.data?.code?.ifEmpty { payCodeUnwrapped.errorMessage!! }?:payCodeUnwrapped.errorMessage!!

    }

}
