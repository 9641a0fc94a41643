/*
 * Refetches the campaign config alongside the home populars request, then updates gameId and the
 * try count. Both requests must complete, and the home result itself is not used. Failures are not
 * caught here and reach the caller.
 */
package com.garlelio.customer.feature.spin_wheel

import app.spinwheel.SurveyListing
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SurveyListing.refreshTryCount(campaignId: Int) {
    coroutineScope {
        val configAsync = async {
            campaignRepository.dataSource.getCampaignConfig(campaignId)
        }

        val homeDataAsync = async {
            homePopularsUseCase.execute(Unit)
        }

        val campaignConfig = configAsync.await()
        homeDataAsync.await()

        gameId = campaignConfig.gameId
        tryCount.value = campaignConfig.tryCount
    }
}
