/*
 * Fetches the coin tier and the current customer from the network, caches each before returning,
 * and returns the customer passed through the mapper.
 */
package com.garlelio.customer.data.feature.general.repository_impl

import com.garlelio.customer.cache.feature.general.GeneralCache
import com.garlelio.customer.network.feature.general.datasource_impl.GeneralNetworkDataSourceImpl
import model.CoinTier
import keystore.KeyStoreManager

class GeneralRepositoryImpl(
    val networkDataSource: GeneralNetworkDataSourceImpl,
    val cache: GeneralCache,
    val mapper: KeyStoreManager
) {
    suspend fun getCustomerCoinTier(): CoinTier {
        val coinTier = networkDataSource.getCustomerCoinTire()
        // If saving throws, the fetched tier is never returned to the caller.
        cache.saveCoinTier(coinTier)
        return coinTier
    }

    suspend fun getCustomerMe(): Any {
        val customer = networkDataSource.getCustomerMe()
        cache.saveCustomer(customer)
        return mapper.map(customer)
    }
}
