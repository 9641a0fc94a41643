package com.garlelio.customer.data.feature.campaign.repository_impl

import app.model.campaign.CampaignDetail
import app.model.campaign.StampCardDetail
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads the stamp card first, then the campaign, and copies the campaign's
 * details and merchant into the stamp card.
 */
internal suspend fun CampaignRepositoryImpl.stampCardDetailsOf(campaignId: Int): StampCardDetail {
    return coroutineScope {
        // Each async is awaited at once, so the campaign is only requested after the stamp card
        // loads, and never if that load throws.
        val stampCardDetails: StampCardDetail = async { dataSource.getStampCardDetails(campaignId) }.await()
        val campaignDetails: CampaignDetail = async { dataSource.getCampaignDetails(campaignId) }.await()
        // Campaign and merchant fields on the stamp card are overwritten with the campaign's
        // values; the Java model has no copy, so the card is built again with them.
        StampCardDetail(
            stampCardDetails.id,
            stampCardDetails.state,
            stampCardDetails.campaignId,
            stampCardDetails.cols,
            stampCardDetails.rows,
            stampCardDetails.totalSlots,
            stampCardDetails.rewardPositions,
            stampCardDetails.outcomes,
            stampCardDetails.stamps,
            stampCardDetails.expiresAt,
            stampCardDetails.displayProperties,
            stampCardDetails.stickerSlots,
            campaignDetails.name,
            campaignDetails.description,
            campaignDetails.termsAndConditions,
            campaignDetails.merchant.merchantId,
            campaignDetails.merchant.name,
            campaignDetails.merchant.image,
        )
    }
}
