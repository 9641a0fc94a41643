/*
 * Runs one of four home-screen loads chosen by the integer kind, casting the untyped repository to
 * the type that kind needs. Kinds 0 to 2 go through provide, which calls a HomeRepositoryImpl
 * loader and discards its result, so run yields Unit for them. Any other kind fetches raffle data
 * through the Analytics provider and returns a CustomerRaffleTicket.
 */
package com.garlelio.customer.domain.feature.home.usecase

import com.garlelio.customer.data.feature.home.repository_impl.HomeRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.home.model.raffle.CustomerRaffleTicket
import config.ConfigProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import analytics.Analytics
import com.garlelio.customer.network.feature.home.datasource_impl.RaffleNetworkDataSourceImpl

class HomeUseCase(
    configProvider: ConfigProvider,
    val repository: Any,
    val kind: Int,
) : CoroutineUseCase<Unit, Any>(configProvider) {
    /**
     * Kind 2 and any unknown kind both fall to the else branch, so getHomePopulars is the default
     * loader here.
     */
    suspend fun provide() {
        when (kind) {
            HOME_BANNER -> (repository as HomeRepositoryImpl).getHomeBanners()
            HOME_POPULARS_GUEST -> (repository as HomeRepositoryImpl).getGuestHomePopulars()
            else -> (repository as HomeRepositoryImpl).getHomePopulars()
        }
    }

    companion object {
        const val HOME_BANNER = 1
        const val HOME_POPULARS_GUEST = 0
        const val HOME_POPULARS = 2
    }


    /**
     * Kinds 0 to 2 need a HomeRepositoryImpl; any other kind takes the raffle path and needs an
     * Analytics holding the raffle data source, or the cast throws ClassCastException.
     */
    override suspend fun run(param: Unit): Any = when (kind) {
        // For these three kinds run returns Unit from provide, not the loaded data.
        HOME_BANNER -> provide()
        HOME_POPULARS_GUEST -> provide()
        HOME_POPULARS -> provide()
        else -> {
            // Loads the raffle check and the ticket list concurrently
            coroutineScope {
                val checkRaffleTicket = async {
                    ((repository as Analytics).provider as RaffleNetworkDataSourceImpl).checkRaffleTicket()
                }
                val ticketList = async {
                    ((repository as Analytics).provider as RaffleNetworkDataSourceImpl).getRaffleTickets()
                }
                // Both calls start before either await; if one fails, coroutineScope cancels the
                // other and rethrows.
                CustomerRaffleTicket(checkRaffleTicket.await(), ticketList.await())
            }
        }
    }
}
