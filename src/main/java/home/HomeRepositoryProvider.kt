package home

import analytics.Analytics
import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.network.feature.home.datasource_impl.RaffleNetworkDataSourceImpl
import config.ConfigProvider

/**
 * Two use cases merged by the minifier, picked by [kind]: 0 redeems raffle tickets ([repository]
 * holds the raffle data source; the input is the ticket count), 1 reads the
 * app language code ([repository] holds the language preferences).
 */
class HomeRepositoryProvider(
    configProvider: ConfigProvider,
    val repository: Analytics,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? = when (kind) {
        0 -> (repository.provider as RaffleNetworkDataSourceImpl).redeemRaffleTickets(input as Int)
        else -> repository.getLanguage()
    }
}
