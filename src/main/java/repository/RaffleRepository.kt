package repository

import com.garlelio.customer.network.feature.home.datasource_impl.RaffleNetworkDataSourceImpl

/** Raffle tickets: the home use case (kind 3) reads them straight from the network source. */
class RaffleRepository(val dataSource: RaffleNetworkDataSourceImpl)
