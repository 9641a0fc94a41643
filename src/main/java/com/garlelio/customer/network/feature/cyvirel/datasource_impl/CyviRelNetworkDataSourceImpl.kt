/*
 * Maps CollectPayApi responses into domain models: two paged voucher lists, a merchant's branches,
 * and collect or pay codes. Both paged lists build a Pager with ten items per page and convert
 * each response item into a Voucher field by field. Missing strings become empty text, and numbers
 * pass through nullableLongOrNull or nullableIntOrNull followed by orZero. The suspend methods
 * call the API once, unwrap the result and build their return value from its data, using the error
 * message for codes.
 */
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
import com.garlelio.customer.network.feature.cyvirel.response.MyRewardResponse
import com.garlelio.customer.network.feature.cyvirel.response.VoucherResponse
import extensions.orZero
import model.MerchantBranch
import network.unwrap

class CyviRelNetworkDataSourceImpl(
    private val api: CollectPayApi,
    // CollectPayMapper, GiftReceiverMapper and TransactionMapper in the DI graph; the mapping is
    // done inline below, so none of them is called here.
    private val voucherMapper: Any?,
    private val merchantBranchMapper: Any?,
    private val myRewardsPagingSource: CyviRelPagingSource<MyRewardResponse>,
    private val voucherPagingSource: CyviRelPagingSource<VoucherResponse>,
    private val myRewardMapper: Any?
) {

    fun getMyRewards(): Flow<PagingData<Voucher>> =
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = { CyviRelPagingSource<MyRewardResponse>(api, 0) }).flow.map { pagingData ->
            pagingData.map { response ->
                Voucher(
                    image = response?.reward?.thumbnailImage ?: response?.reward?.bannerImage.orEmpty(),
                    issued_date = response?.issuedDate.orEmpty(),
                    merchantId = nullableIntOrNull(response?.reward?.merchantId).orZero(),
                    merchantName = response?.reward?.merchantName.orEmpty(),
                    name = response?.name.orEmpty(),
                    points = nullableLongOrNull(response?.reward?.rewardPrice?.firstOrNull()?.points).orZero(),
                    rewardId = nullableLongOrNull(response?.reward?.id).orZero(),
                    state = response?.state.orEmpty(),
                    voucherCode = response?.voucherCode.orEmpty(),
                    voucherExpiresAt = response?.voucherExpiresAt.orEmpty(),
                    voucherId = nullableLongOrNull(response?.id).orZero(),
                    voucherType = "",
                )
            }
        }


    fun getVouchers(): Flow<PagingData<Voucher>> =
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = { CyviRelPagingSource<VoucherResponse>(api, 1) }).flow.map { pagingData ->
            pagingData.map { response ->
                Voucher(
                    image = response?.bannerImage.orEmpty(),
                    issued_date = response?.issuedDate.orEmpty(),
                    merchantId = nullableIntOrNull(response?.merchantId).orZero(),
                    merchantName = response?.merchantName.orEmpty(),
                    name = response?.name.orEmpty(),
                    points = nullableLongOrNull(response?.points).orZero(),
                    rewardId = nullableLongOrNull(response?.rewardId).orZero(),
                    state = response?.state.orEmpty(),
                    voucherCode = response?.voucherCode.orEmpty(),
                    voucherExpiresAt = response?.voucherExpiresAt.orEmpty(),
                    voucherId = nullableLongOrNull(response?.voucherId).orZero(),
                    voucherType = response?.voucherType.orEmpty(),
                )
            }
        }.flowOn(Dispatchers.Default)


    suspend fun getMerchantBranches(merchantId:String): List<MerchantBranch>{
        // A null data list gives an empty list, while each element of a present list is mapped
        // even when that element is null.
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


    /**
     * The collect code for the given value. A null or empty code is replaced by the server's
     * message, as for the pay code.
     */
    suspend fun getCollectCode(code: String): String {
        // The unwrapped result is kept so that both its data and its errorMessage are read from
        // the same response.
        val collectCodeUnwrapped = api.getCollectCode(code).unwrap()
        return collectCodeUnwrapped.data?.code?.ifEmpty { collectCodeUnwrapped.errorMessage.orEmpty() }
            ?: collectCodeUnwrapped.errorMessage.orEmpty()
    }

    suspend fun getPayCode(request: PayCoinCodeRequest): String{

        // The domain request is copied field by field into the network request by position, in the
        // order identifier, coins, pin, biometricId, signature.
        val payCodeUnwrapped = api.getPayCode(
            PayCodeNetworkRequest(
                request.identifier,
                request.coins,
                request.pin,
                request.biometricId,
                request.signature
            )
        ).unwrap()
        return payCodeUnwrapped.data?.code?.ifEmpty { payCodeUnwrapped.errorMessage!! }?:payCodeUnwrapped.errorMessage!!

    }

}
