package com.garlelio.customer.network.feature.general.datasource_impl

import api.GeneralApiService
import campaign.CampaignMapper
import cointire.CoinTireMapper
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.network.feature.general.request.RatingReviewNetworkRequest
import customer.CustomerMapper
import app.customer.model.CustomerEntity
import extension.orZero
import extension.toRequestValue
import javax.inject.Inject
import model.CampaignDetail
import model.CampaignGameTry
import model.CoinTier
import response.ResponseUnwrapper

/**
 * Network data source for the general customer endpoints; unwraps API responses
 * and maps them to domain models.
 */
class GeneralNetworkDataSourceImpl @Inject constructor(
    private val api: GeneralApiService,
    private val coinTireMapper: CoinTireMapper,
    private val customerMapper: CustomerMapper,
    private val campaignMapper: CampaignMapper,
) {

    suspend fun getCampaignDetail(campaignId: String): CampaignDetail =
        ResponseUnwrapper
            .unwrap(api.getCampaignDetail(campaignId))
            .let { response ->
                val detail = response.data
                // Missing campaign data gives id 0 and an empty name rather than an error.
                val id = detail?.id.orZero()
                val name = detail?.name.orEmpty()
                // When rewards is null, or firstOrNull returns null, toString() yields the text "null",
                // not an empty string.
                val firstReward = detail?.rewards?.let { it.firstOrNull() }.toString()
                val firstOutcome = detail?.outcomes?.let { it.firstOrNull() }?.value
                CampaignDetail(name, firstReward, firstOutcome, id)
            }

    suspend fun getCampaignGameTry(numOfTry: Int): CampaignGameTry =
        ResponseUnwrapper
            .unwrap(api.getCampaignGameTry(numOfTry))
            .let { response ->
                val gameTry = response.data
                // Remaining tries default to 0, while the reward is passed on even when null.
                CampaignGameTry(gameTry?.remainingTry.orZero(), gameTry?.reward)
            }

    suspend fun getCustomerCoinTire(): CoinTier =
        ResponseUnwrapper
            .unwrap(api.getCustomerCoinTire())
            .let { response ->
                val coinTire = response.data
                val title = coinTire?.title.orEmpty()
                val totalCoin = coinTire?.totalCoin.orZero()
                // Name of the tier whose id matches the customer's current tier.
                val currentTierName = coinTire?.tiers
                    ?.find { tier -> tier?.id == coinTire.currentTierId }
                    ?.name
                    .orEmpty()
                // Uses the first aging point's expiry. A null or empty list gives "".
                val expiryDate = coinTire?.agingPoints?.getOrNull(0)?.expiryDate.orEmpty()
                val agingAmount = coinTire?.agingPoints?.let { it.firstOrNull() }?.amount.orZero()
                CoinTier(title, totalCoin, currentTierName, agingAmount, expiryDate)
            }

    suspend fun getCustomerMe(): CustomerEntity =
        ResponseUnwrapper
            .unwrap(api.getCustomerMe())
            .let { response ->
                val customer = response.data
                // A missing language falls back to "en" before the "mm" to "my" mapping below is
                // applied.
                val language = customer?.language ?: "en"
                // Absent fields become 0 or "", so a null data body still builds an entity.
                // Notifications count as enabled when the flag is missing.
                CustomerEntity(
                    customer?.id.orZero(),
                    customer?.points.orZero(),
                    customer?.name.orEmpty(),
                    customer?.phone.orEmpty(),
                    customer?.email.orEmpty(),
                    customer?.gender.orEmpty(),
                    customer?.dateOfBirth.orEmpty(),
                    customer?.address.orEmpty(),
                    customer?.profileImage.orEmpty(),
                    customer?.referralCode.orEmpty(),
                    customer?.memberTier.orEmpty(),
                    // The API reports "mm" where the app expects "my".
                    if (language == "mm") "my" else language,
                    customer?.isNotificationEnabled ?: true,
                )
            }

    /**
     * This response is not passed through ResponseUnwrapper. A null order id is sent as 0, and
     * image and video stay null when absent.
     */
    suspend fun rateCustomerReviews(request: RatingReviewRequest): String =
        api.rateCustomerReviews(
            RatingReviewNetworkRequest(
                request.orderId.orZero(),
                request.reviewType,
                request.image?.toRequestValue(),
                request.comment,
                request.rating,
                request.video?.toRequestValue(),
                request.remark,
            )
        ).let { response ->
            response.a.t.orEmpty()
        }

    /**
     * Returns the server message, or "" when there is none.
     */
    suspend fun switchLanguage(language: String): String =
        ResponseUnwrapper
            .unwrap(api.switchLanguage(language))
            .let { response ->
                response.message.orEmpty()
            }

}
