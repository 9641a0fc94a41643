/*
 * Loads home screen data from the network, trims it and stores it through cacheHomeDataSource;
 * only the flash sale info is returned to the caller instead of cached. Banners come from
 * strapiDataSource sorted with BannerComparator(7). Popular brands, campaigns and rewards are
 * capped at 10, 3 and 5 items by limitWithNull.
 */
package com.garlelio.customer.data.feature.home.repository_impl

import sorting.BannerComparator
import app.home.model.FlashSaleInfo
import app.home.model.HomePopularVO
import com.garlelio.customer.cache.feature.home.datasource_impl.HomeCacheDataSourceImpl
import com.garlelio.customer.network.feature.home.datasource_impl.HomeNetworkDataSourceImpl
import com.garlelio.customer.network.feature.strapi.datasource_impl.StrapiNetworkDataSourceImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.date.DateFormatter

class HomeRepositoryImpl(
    val networkHomeDataSource: HomeNetworkDataSourceImpl,
    val cacheHomeDataSource: HomeCacheDataSourceImpl,
    val strapiDataSource: StrapiNetworkDataSourceImpl
) {

    suspend fun getHomeBanners() {
        val homeBanners = strapiDataSource.getHomeBanners()
            .sortedWith(BannerComparator(7))

        cacheHomeDataSource.saveHomeBanners(homeBanners)
    }

    suspend fun getHomePopulars() {
        coroutineScope {
            // The three requests run concurrently inside coroutineScope, so if one throws, the
            // others are cancelled and nothing is saved.
            val brandsDeferred = async { networkHomeDataSource.getPopularBrands().limitWithNull(10) }
            val events = async { networkHomeDataSource.getPopularCampaigns().limitWithNull(3) }
            val rewards = async { networkHomeDataSource.getPopularRewards().limitWithNull(5) }

            val brands = brandsDeferred.await()
            val campaigns = events.await()
            val rewardPopulars = rewards.await()

            // Runs only after all three awaits succeed, so the cache never receives a partial
            // result.
            cacheHomeDataSource.saveHomePopular(HomePopularVO(brands, campaigns, rewardPopulars))
        }
    }

    suspend fun getGuestHomePopulars() {
        // Guest lists are fetched one after another; a failure in any call stops the method before
        // anything is saved.
        val brands = networkHomeDataSource.getGuestPopularBrands().limitWithNull(10)
        val campaigns = networkHomeDataSource.getGuestPopularCampaigns().limitWithNull(3)
        val rewards = networkHomeDataSource.getGuestPopularRewards().limitWithNull(5)
        cacheHomeDataSource.saveHomePopular(HomePopularVO(brands, campaigns, rewards))
    }

    suspend fun getFlashSaleInfo(): FlashSaleInfo {
        return networkHomeDataSource.getFlashSaleInfo().run {
            // The Java model takes available, started, then the parsed countdown start.
            FlashSaleInfo(
                available,
                started,
                DateFormatter.parse(
                    dateTimeString = countDownStartFrom,
                    pattern = "yyyy-MM-dd HH:mm:ss"
                )
            )
        }
    }

    // Keeps the first maxSize items and appends a null marker when the list was longer.
    private fun <T> List<T>.limitWithNull(maxSize: Int): List<T?> {
        // For example, 12 brands with maxSize 10 become 10 brands plus a null, 11 entries in all.
        // A list of 10 or fewer is returned as is.
        return if (this.size > maxSize) {
            // Widening to T? lets the null marker be added to the copy.
            this.take(maxSize).toMutableList<T?>().apply {
                add(null)
            }
        } else {
            this
        }
    }
}
