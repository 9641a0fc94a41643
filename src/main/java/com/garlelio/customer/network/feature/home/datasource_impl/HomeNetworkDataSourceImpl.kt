/*
 * Fetches the home screen's flash sale state and its popular brands, campaigns and rewards from
 * HomeApi, and turns the responses into app models. Every call passes the raw response through
 * ResponseUnwrapper.unwrap and then reads its data. A null payload therefore becomes default
 * values or an empty list here instead of an error. Rewards are mapped through the injected
 * AppConfig instance, while brands and campaigns are mapped through function references on the
 * mapper classes.
 */
package com.garlelio.customer.network.feature.home.datasource_impl

import app.home.model.RewardVisibilities
import app.media.AppConfig
import app.media.PopularBrandMapper
import app.media.PopularCampaignMapper
import customer.home.HomeApi
import extensions.orFalse
import extensions.orZero
import flashsale.FlashSaleInfo
import network.ResponseUnwrapper

class HomeNetworkDataSourceImpl constructor(
    private val api: HomeApi,
    private val rewardMapper: AppConfig,
    private val brandMapper: PopularBrandMapper,
    private val campaignMapper: PopularCampaignMapper
) {
    /**
     * A null payload or null fields give an empty countdown string and false for both available
     * and started.
     */
    suspend fun getFlashSaleInfo(): FlashSaleInfo {
        return ResponseUnwrapper.unwrap(api.getFlashSale()).data.run {
            FlashSaleInfo(
                this?.countDownStartFrom.orEmpty(),
                this?.available.orFalse(),
                this?.started.orFalse()
            )
        }
    }

    /**
     * Requests the "popular" brand list. A null data list gives an empty list, and each element is
     * mapped with PopularBrandMapper.mapPopularBrand in response order.
     */
    suspend fun getGuestPopularBrands() =
        ResponseUnwrapper.unwrap(api.getGuestBrands("popular")).data?.map(PopularBrandMapper::mapPopularBrand) ?: listOf()

    suspend fun getGuestPopularCampaigns() =
        ResponseUnwrapper.unwrap(api.getGuestCampaigns("popular")).data
            ?.map(PopularCampaignMapper::mapPopularCampaign) ?: listOf()

    /**
     * The bound reference calls mapPopularReward on the injected AppConfig instance rather than on
     * a class.
     */
    suspend fun getGuestPopularRewards() =
        ResponseUnwrapper.unwrap(api.getGuestRewards("popular")).data
            ?.map(rewardMapper::mapPopularReward) ?: listOf()

    suspend fun getPopularBrands() =
        ResponseUnwrapper.unwrap(api.getGuestBrands("popular"))
            .run {
                data?.map(PopularBrandMapper::mapPopularBrand) ?: listOf()
            }

    /**
     * Maps campaigns the same way as the guest call, but reads them from getCampaigns.
     */
    suspend fun getPopularCampaigns() =
        ResponseUnwrapper.unwrap(api.getCampaigns("popular"))
            .run {
                data?.map(PopularCampaignMapper::mapPopularCampaign) ?: listOf()
            }

    suspend fun getPopularRewards() =
        ResponseUnwrapper.unwrap(api.getRewards("popular"))
            .run {
                data?.map(rewardMapper::mapPopularReward) ?: listOf()
            }

    /**
     * Builds one RewardVisibilities per returned entry, in response order. Null data gives an
     * empty list.
     */
    suspend fun getRewardVisibilities(): List<RewardVisibilities> {
        return ResponseUnwrapper.unwrap(api.getRewardVisibilities())
            .run {
                // A missing id and a missing count both become zero, so entries without an id are
                // still kept.
                data?.map {
                    RewardVisibilities(
                        it.perxRewardId.orZero(),
                        it.remainingRewards.orZero()
                    )
                } ?: listOf()
            }
    }
}
