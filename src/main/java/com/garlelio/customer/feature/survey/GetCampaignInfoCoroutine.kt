/*
 * Loads a campaign's rewards, survey detail and next move id concurrently in the caller's scope,
 * then publishes them to the feature's flows. Each reward is tinted with the detail's font color.
 * Any failure is printed and emitted as a mapped error.
 */
package com.garlelio.customer.feature.survey

import app.survey.CampaignFeature
import app.survey.withTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetCampaignInfoCoroutine(
    private val viewModel: CampaignFeature,
    private val campaignId: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val listDataDeferred = scope.async {
                viewModel.repository.dataSource.getCampaignRewards(campaignId)
            }
            val detailDataDeferred = scope.async {
                viewModel.repository.dataSource.getSurveyCampaignDetail(campaignId)
            }
            val nextMoveDeferred = scope.async {
                // gameId comes from the try-count check, and a null gameId makes this deferred
                // fail.
                viewModel.repository.dataSource.getNextMoveId(viewModel.gameId!!)
            }
            // Detail is awaited before the list because each reward needs its font color.
            val detail = detailDataDeferred.await()
            viewModel.nextMoveId = nextMoveDeferred.await()
            viewModel.detailFlow.value = detail
            viewModel.listFlow.value = listDataDeferred.await()
                .map { it.withTextColor(detail.fontColor) }
            // Loading is cleared only on success; a failure shows its message, as the try check does.
            viewModel.loadingFlow.value = false
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.errorFlow.emit(viewModel.errorMapper.map(e))
        }

    }
}
