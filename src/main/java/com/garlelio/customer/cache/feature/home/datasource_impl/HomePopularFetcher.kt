package com.garlelio.customer.cache.feature.home.datasource_impl

import app.content.HomePopularEntity
import app.home.model.HomePopularVO
import app.home.model.PopularBrand
import app.home.model.PopularReward
import com.garlelio.customer.cache.feature.home.entity.PopularBrandEntity
import com.garlelio.customer.cache.feature.home.entity.PopularCampaignEntity
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity
import com.garlelio.customer.domain.feature.home.model.PopularCampaign

/**
 * Reads the cached popular snapshot back into the home lists, the reverse of
 * HomeCacheDataSourceImpl.saveHomePopular. A null entry (the marker of a longer list) stays null,
 * and an empty table gives null.
 */
class HomePopularFetcher {

    fun fetch(entity: HomePopularEntity?): HomePopularVO? = entity?.let {
        HomePopularVO(
            it.popularBrand.map { brand ->
                (brand as PopularBrandEntity?)?.let { ite ->
                    PopularBrand(
                        ite.id, ite.name, ite.merchantId, ite.image, ite.type.toString(),
                        ite.orderTag.toString(), ite.category, ite.isFavourite, ite.isFeatured
                    )
                }
            },
            it.popularCampaign.map { campaign ->
                (campaign as PopularCampaignEntity?)?.let { ite ->
                    PopularCampaign(
                        ite.id, ite.title, ite.merchantId, ite.campaignId, ite.description, ite.image,
                        ite.campaignType, ite.gameType, ite.type, ite.orderTag.toString(), ite.state,
                        ite.orderNumber, ite.numberOfTries
                    )
                }
            },
            it.popularReward.map { reward ->
                (reward as PopularRewardEntity?)?.let { ite ->
                    PopularReward(
                        ite.id, ite.title, ite.merchantId, ite.merchantName, ite.description.toString(),
                        ite.perxRewardId, ite.isPrivate, ite.state, ite.beginsAt, ite.endsAt.toString(),
                        ite.point, ite.currency, ite.rewardPublicityType, ite.images, ite.type,
                        ite.orderTag.toString(), ite.category, ite.transactionIssuesAt,
                        ite.transactionExpiresAt
                    )
                }
            }
        )
    }
}
