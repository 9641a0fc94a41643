/*
 * Writes the home screen's banners and popular lists into the Room database, and maps cached
 * banner rows back to view objects. Each save method runs in one withTransaction block that first
 * clears the old rows and then inserts the new ones, so the delete and the insert commit together
 * or not at all. Banners become one row each, while the popular brands, campaigns and rewards are
 * packed together into a single HomePopularEntity row.
 */
package com.garlelio.customer.cache.feature.home.datasource_impl

import androidx.room.withTransaction
import app.content.HomePopularEntity
import app.content.StrapiContentEntity
import app.home.model.HomePopularVO
import app.home.model.PopularBrand
import app.home.model.PopularReward
import app.media.AppConfig
import com.garlelio.customer.cache.database.AppDatabase
import com.garlelio.customer.cache.feature.home.entity.PopularBrandEntity
import com.garlelio.customer.cache.feature.home.entity.PopularCampaignEntity
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity
import com.garlelio.customer.domain.feature.home.model.PopularCampaign
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO

class HomeCacheDataSourceImpl(
    val database: AppDatabase,
    private val appConfig: AppConfig,
    // CampaignHelpers, EntityMapper and FormatHelpers in the DI graph; nothing on them is called
    // here.
    campaignHelpers: Any?,
    private val sharedHelpers: Any?,
    mediaHelpers: Any?
) {
    /** Reads the cached populars back into the home lists. */
    val fetcher = HomePopularFetcher()

    /** The cached banners as the home screen shows them, the reverse of saveHomeBanners. */
    fun toStrapiContent(entities: List<StrapiContentEntity>): List<StrapiContentVO> =
        entities.map { StrapiContentVO(it.id, it.redirectUri, it.imagePath, it.order) }

    /**
     * Replaces the cached banners in full, so an empty list leaves the table empty rather than
     * keeping the old banners.
     */
    suspend fun saveHomeBanners(vo: List<StrapiContentVO>) {
        database.withTransaction {
            // Clearing first stops banners from an earlier save from mixing with the new set.
            database.strapiContentDao().deleteAllStrapiContent()
            // Each banner keeps its id, redirect, image and order, and the leading 0L is the same
            // for every row; for example, three banners give three entities that all start with
            // 0L.
            val entities = vo.map {
                StrapiContentEntity(0L, it.id, it.redirectUri, it.imagePath, it.order)
            }
            database.strapiContentDao().insertHomeBannerCollection(entities)
        }
    }

    suspend fun saveHomePopular(vo: HomePopularVO) {
        database.withTransaction {
            database.homePopularDao().deleteAllHomePopular()
            val brands = vo.popularBrand.map {
                // Null entries stay null, so the list keeps its length and positions. A non-null
                // item that is not a PopularBrand throws here, which aborts the transaction and
                // rolls back the delete above.
                it?.let { ite ->
                    ite as PopularBrand
                    PopularBrandEntity(
                        id = ite.id,
                        name = ite.name,
                        merchantId = ite.merchantId,
                        image = ite.image,
                        type = ite.type,
                        orderTag = ite.orderTag,
                        category = ite.category,
                        isFavourite = ite.isFavourite,
                        isFeatured = ite.isFeatured
                    )
                }
            }
            // Campaigns follow the same rule as brands: nulls pass through, and the cast to
            // PopularCampaign must hold.
            val campaigns = vo.popularCampaign.map {
                it?.let { ite ->
                    ite as PopularCampaign
                    PopularCampaignEntity(
                        id = ite.id,
                        title = ite.title,
                        merchantId = ite.merchantId,
                        campaignId = ite.campaignId,
                        description = ite.description,
                        image = ite.image,
                        campaignType = ite.campaignType,
                        gameType = ite.gameType,
                        type = ite.type,
                        orderTag = ite.orderTag,
                        state = ite.state,
                        orderNumber = ite.orderNumber,
                        numberOfTries = ite.numberOfTries
                    )
                }
            }
            // Rewards follow the same null and cast rule, and their fields are copied one to one.
            val rewards = vo.popularReward.map {
                it?.let { ite ->
                    ite as PopularReward
                    PopularRewardEntity(
                        id = ite.id,
                        title = ite.title,
                        merchantId = ite.merchantId,
                        merchantName = ite.merchantName,
                        description = ite.description,
                        perxRewardId = ite.perxRewardId,
                        isPrivate = ite.isPrivate,
                        state = ite.state,
                        beginsAt = ite.beginsAt,
                        endsAt = ite.endsAt,
                        point = ite.point,
                        currency = ite.currency,
                        rewardPublicityType = ite.rewardPublicityType,
                        images = ite.images,
                        type = ite.type,
                        orderTag = ite.orderTag,
                        category = ite.category,
                        transactionIssuesAt = ite.transactionIssuesAt,
                        transactionExpiresAt = ite.transactionExpiresAt
                    )

                }
            }

            // The id is always 1L, so each save writes the same single row, and the delete above
            // clears that row before this insert.
            val entity = HomePopularEntity(1L, brands, campaigns, rewards)

            database.homePopularDao().insertHomePopout(entity)
        }
    }


}
