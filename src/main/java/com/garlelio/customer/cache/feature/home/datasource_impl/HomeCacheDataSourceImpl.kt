package com.garlelio.customer.cache.feature.home.datasource_impl

import androidx.room.withTransaction
import app.content.HomePopularEntity
import app.content.StrapiContentEntity
import app.home.model.HomePopularVO
import app.media.AppConfig
import app.media.CampaignHelpers
import media.MediaHelpers
import app.media.SharedHelpers
import com.garlelio.customer.cache.database.AppDatabase
import com.garlelio.customer.cache.feature.home.entity.PopularBrandEntity
import com.garlelio.customer.cache.feature.home.entity.PopularCampaignEntity
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO

class HomeCacheDataSourceImpl(
    private val database: AppDatabase,
    private val appConfig: AppConfig,
    campaignHelpers: CampaignHelpers,
    private val sharedHelpers: SharedHelpers,
    mediaHelpers: MediaHelpers
) {
    suspend fun saveHomeBanners(vo: List<StrapiContentVO>) {
        // Clearing and inserting share one transaction, so readers never see an empty table
        // between the two steps, and a failed insert rolls back the delete.
        database.withTransaction {
            database.strapiContentDao().deleteAllStrapiContent()
            // An empty list still clears the table, leaving no banners cached.
            val entities = vo.map {
                StrapiContentEntity(id = 0L, moduleName = it.id, title = it.redirectUri, description = it.imagePath, imageUrl = it.order)
            }
            database.strapiContentDao().insertHomeBannerCollection(entities)
        }
    }

    suspend fun saveHomePopular(vo: HomePopularVO) {
        database.withTransaction {
            database.homePopularDao().deleteAllHomePopular()
            val brands = vo.popularBrand.map {
                // A null brand maps to a null entry rather than being dropped, so the list keeps
                // the input's size and order. Campaigns and rewards follow the same rule.
                it?.let { ite ->
                    PopularBrandEntity(

                        branCategory = ite.category,
                        merchantId = ite.merchantId,
                        brandFavourite = ite.isFavourite,
                        brandImage = ite.image,
                        brandName = ite.name,
                        brandId = ite.id,
                        brandType = ite.type.toString(),
                        brandOrderTag = ite.orderTag.toString(),
                        brandFeatured = ite.isFeatured

                    )
                }
            }
            val campaigns = vo.popularCampaign.map {
                it?.let { ite ->
                    PopularCampaignEntity(
                        id = ite.id,
                        campaignCategory = ite.category,
                        campaignCategoryTitle = ite.categoryTitle,
                        campaignImage = ite.image,
                        campaignName = ite.name,
                        campaignMerchantId = ite.merchantId,
                        campaignStatus = ite.status,
                        campaignSummary = ite.summary,
                        campaignType = ite.type,
                        campaignTypeValue = ite.typeValue.toString(),
                        campaignValue = ite.value,
                        ownerType = ite.ownerType,
                        ownerId = ite.ownerId
                    )
                }
            }
            val rewards = vo.popularReward.map {
                it?.let { ite ->
                    PopularRewardEntity(
                        rewardAssociatedCategory = ite.associatedCategory,
                        rewardAssociatedId = ite.associatedId,
                        rewardAssociatedCategoryTitle = ite.associatedCategoryTitle,
                        rewardButtonText = ite.buttonText,
                        rewardCategory = ite.category.toString(),
                        rewardCategoryTitle = ite.categoryTitle,
                        rewardDescription = ite.description,
                        rewardId = ite.id,
                        rewardImage = ite.image,
                        rewardLabelColour = ite.labelColour.toString(),
                        rewardLabelText = ite.labelText,
                        rewardMerchantId = ite.merchantId,
                        rewardName = ite.name,
                        rewardPointCost = ite.pointCost,
                        rewardRedeemLimit = ite.redeemLimit,
                        rewardStatus = ite.status.toString(),
                        rewardTaxIncluded = ite.taxIncluded,
                        rewardValue = ite.value,
                        rewardValueDescription = ite.valueDescription
                    )

                }
            }

            // The id is fixed at 1, so the table holds at most one popular snapshot. The delete
            // above keeps this insert from meeting an existing row.
            val entity = HomePopularEntity(
                id = 1L,
                popularBrand = brands,
                popularCampaign = campaigns,
                popularReward = rewards
            )

            // This runs in the same transaction as the delete, so if it fails the previous
            // snapshot is restored.
            database.homePopularDao().insertHomePopout(entity)
        }
    }


}
