package com.garlelio.customer.network.feature.general.datasource_impl

import api.GeneralApiService
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.network.feature.general.request.RatingReviewNetworkRequest
import app.customer.model.CustomerEntity
import extensions.orZero
import javax.inject.Inject
import model.CampaignDetail
import model.CampaignGameTry
import model.CoinTier
import network.ResponseUnwrapper

/**
 * Network data source for the general customer endpoints; unwraps API responses
 * and maps them to domain models.
 */
class GeneralNetworkDataSourceImpl @Inject constructor(
    private val api: GeneralApiService,
    // CoinTireMapper, TimeoutHelpers and GeneralMapper in the DI graph. The mapping is done inline
    // below, so none of them is called here.
    private val coinTireMapper: Any?,
    private val customerMapper: Any?,
    private val campaignMapper: Any?,
) {

    suspend fun getCampaignDetail(campaignId: String): CampaignDetail =
        ResponseUnwrapper
            .unwrap(api.getCampaignDetail(campaignId))
            .let { response ->
                val detail = response.data
                // Missing campaign data gives id 0 and an empty name rather than an error.
                val id = detail?.id.orZero()
                val name = detail?.name.orEmpty()
                // When images is null, or firstOrNull returns null, the first image is an empty string.
                val firstImage = detail?.images?.let { it.firstOrNull() }?.toString().orEmpty()
                val firstOutcome = detail?.outcomes?.let { it.firstOrNull() }?.type
                CampaignDetail(name, firstImage, firstOutcome, id)
            }

    suspend fun getCampaignGameTry(numOfTry: Int): CampaignGameTry =
        ResponseUnwrapper
            .unwrap(api.getCampaignGameTry(numOfTry))
            .let { response ->
                val gameTry = response.data
                // The campaign id defaults to 0, while the number of tries is passed on even when null.
                CampaignGameTry(gameTry?.campaignId.orZero(), gameTry?.numberOfTries)
            }

    suspend fun getCustomerCoinTire(): CoinTier =
        ResponseUnwrapper
            .unwrap(api.getCustomerCoinTire())
            .let { response ->
                val coinTire = response.data
                val title = coinTire?.name.orEmpty()
                val totalCoin = coinTire?.pointsBalance.orZero()
                // Name of the tier whose id matches the customer's current tier.
                val currentTierName = coinTire?.tiers
                    ?.find { tier -> tier?.id == coinTire.currentMembershipTierId }
                    ?.name
                    .orEmpty()
                // Uses the first aging point's expiry. A null or empty list gives "".
                val expiryDate = coinTire?.agingPoints?.getOrNull(0)?.expiringOnDate.orEmpty()
                val agingAmount = coinTire?.agingPoints?.let { it.firstOrNull() }?.pointsExpiring.orZero()
                CoinTier(title, totalCoin, currentTierName, agingAmount, expiryDate)
            }

    suspend fun getCustomerMe(): CustomerEntity =
        ResponseUnwrapper
            .unwrap(api.getCustomerMe())
            .let { response ->
                val customer = response.data
                // A missing language falls back to "en" before the "mm" to "my" mapping below is
                // applied.
                val language = customer?.lang ?: "en"
                // Absent fields become 0 or "", so a null data body still builds an entity.
                // The date of birth counts as editable when the flag is missing.
                CustomerEntity(
                    customer?.userId.orZero(),
                    customer?.perxCustomerId.orZero(),
                    customer?.identifier.orEmpty(),
                    customer?.firstName.orEmpty(),
                    customer?.middleName.orEmpty(),
                    customer?.lastName.orEmpty(),
                    customer?.phone.orEmpty(),
                    customer?.email.orEmpty(),
                    customer?.birthday.orEmpty(),
                    customer?.gender.orEmpty(),
                    customer?.address.orEmpty(),
                    // The API reports "mm" where the app expects "my".
                    if (language == "mm") "my" else language,
                    customer?.canEditDob ?: true,
                )
            }

    /**
     * This response is not passed through ResponseUnwrapper. The rating and review stay null
     * when they were not set.
     */
    suspend fun rateCustomerReviews(request: RatingReviewRequest): String =
        api.rateCustomerReviews(
            RatingReviewNetworkRequest(
                request.userId,
                request.merchantId,
                request.merchantBranchId,
                request.transactionId,
                request.rating,
                request.review,
                request.notificationId,
            )
        ).let { response ->
            response.body()?.message.orEmpty()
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
