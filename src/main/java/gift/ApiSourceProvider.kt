package gift

import analytics.Analytics
import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest
import com.garlelio.customer.network.feature.gift.datasource_impl.GiftNetworkDataSourceImpl
import config.ConfigProvider
import model.GiftPointsInput

/**
 * The gift use cases, merged by the minifier into one class that picks its operation by [kind].
 * [repository] holds the gift data source. 0 reward details by id, 1 voucher details by id,
 * 2 gift coins, 3 gift a reward, 4 gift a voucher, 5 find the receiver from a scanned QR code,
 * 6 find the receiver by phone number or identifier.
 */
class ApiSourceProvider(
    configProvider: ConfigProvider,
    val repository: Analytics,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? {
        val dataSource = repository.provider as GiftNetworkDataSourceImpl
        return when (kind) {
            0 -> dataSource.getRewardDetails(input as Long)
            1 -> dataSource.getVoucherDetails(input as Long)
            2 -> dataSource.giftPointsWithIdentifier(input as GiftPointsInput)
            3 -> dataSource.giftRewardWithIdentifier(input as GiftRewardRequest)
            4 -> dataSource.giftVoucherWithIdentifier(input as GiftVoucherRequest)
            5 -> dataSource.scanCustomerInfo(input as String)
            else -> dataSource.searchGiftReceiver(input as String)
        }
    }
}
