package com.garlelio.customer.network.feature.home.datasource_impl

import app.home.model.RewardVisibilities
import app.media.AppConfig
import app.media.CampaignHelpers
import app.media.TimeoutHelpers
import customer.home.HomeApi
import extensions.orFalse
import extensions.orZero
import flashsale.FlashSaleInfo
import network.ResponseUnwrapper

class HomeNetworkDataSourceImpl constructor(
    private val api: HomeApi,
    private val rewardMapper: AppConfig,
    private val brandMapper: TimeoutHelpers,
    private val campaignMapper: CampaignHelpers
) {
    suspend fun getFlashSaleInfo(): FlashSaleInfo {
        // A null data body still yields a FlashSaleInfo with an empty countdown, not available and
        // not started.
        return ResponseUnwrapper.unwrap(api.getFlashSale()).data.run {
            FlashSaleInfo(
                this?.countDownStartFrom.orEmpty(),
                this?.available.orFalse(),
                this?.started.orFalse()
            )
        }
    }

    /**
     * Each popular-list call returns an empty list when data is null, so callers see no difference
     * between an empty list and a missing one.
     */
    suspend fun getGuestPopularBrands() =
        ResponseUnwrapper.unwrap(api.getGuestBrands("popular")).data?.map(TimeoutHelpers::mapPopularBrand) ?: listOf()

    suspend fun getGuestPopularCampaigns() =
        ResponseUnwrapper.unwrap(api.getGuestCampaigns("popular")).data
            ?.map(CampaignHelpers::mapPopularCampaign) ?: listOf()

    suspend fun getGuestPopularRewards() =
        ResponseUnwrapper.unwrap(api.getGuestRewards("popular")).data
            ?.map(rewardMapper::mapPopularReward) ?: listOf()

    /**
     * Same request as getGuestPopularBrands, while campaigns and rewards use separate guest and
     * signed-in endpoints.
     */
    suspend fun getPopularBrands() =
        ResponseUnwrapper.unwrap(api.getGuestBrands("popular"))
            .run {
                data?.map(TimeoutHelpers::mapPopularBrand) ?: listOf()
            }

    suspend fun getPopularCampaigns() =
        ResponseUnwrapper.unwrap(api.getCampaigns("popular"))
            .run {
                data?.map(CampaignHelpers::mapPopularCampaign) ?: listOf()
            }

    suspend fun getPopularRewards() =
        ResponseUnwrapper.unwrap(api.getRewards("popular"))
            .run {
                data?.map(rewardMapper::mapPopularReward) ?: listOf()
            }

    suspend fun getRewardVisibilities(): List<RewardVisibilities> {
        return ResponseUnwrapper.unwrap(api.getRewardVisibilities())
            .run {
                // A missing id becomes an empty string and a missing count becomes zero, so
                // entries without an id are still kept.
                data?.map {
                    RewardVisibilities(
                        perxRewardId = it.perxRewardId.orEmpty(),
                        remainingRewards = it.remainingRewards.orZero()
                    )
                } ?: listOf()
            }
    }
}
