/*
 * Loads everything the spin-wheel screen needs for one campaign. It checks the remaining tries
 * first, then reads the campaign config and fetches terms, details and rewards concurrently. The
 * wedge indices are split into reward and non-reward slot lists for later spins, and the loading,
 * UI, terms and rewards states are filled in.
 */
package com.garlelio.customer.feature.spin_wheel

import app.model.campaign.CampaignDetail
import app.model.campaign.Wedges2
import app.model.campaign.CampaignReward
import app.spinwheel.SurveyListing
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import model.CampaignGameTry
import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SurveyListing.loadInitData(campaignId: Int) {
    coroutineScope {
        try {
            // The try check comes first, so a campaign with no tries left never triggers the
            // config, detail or reward requests.
            val gameTryMeta = gameTryUseCase.execute(campaignId) as CampaignGameTry

            // No tries left: show zero and skip loading the wheel
            if(gameTryMeta.numberOfTries == 0){
                tryCount.value = "0"
                return@coroutineScope
            }

            // The gameId and tryCount values come from the config and replace the "0" that the try
            // check would otherwise set.
            val campaignConfig = campaignRepository.dataSource.getCampaignConfig(campaignId)
            gameId = campaignConfig.gameId
            tryCount.value = campaignConfig.tryCount

            // Terms, details and rewards start together, and coroutineScope does not return until
            // all three children finish.
            val termsAsync = async {
                campaignRepository.dataSource.getTermAndConditions(campaignId)
            }

            val configAsync = async {
                campaignRepository.dataSource.getCampaignDetails(campaignId)
            }
            val rewardsAsync = async {
                campaignRepository.dataSource.getCampaignRewards(campaignId)
            }

            // Only the details are awaited here because the slot lists depend on them, while terms
            // and rewards keep loading.
            val config = configAsync.await() as CampaignDetail

            // Indices of the wedges that carry a reward
            val rewardsSlots = (config.config.wedges as List<Wedges2>?)?.mapIndexed { index, wedge ->
                if (wedge.hasReward) index else null
            }
            // For example, wedges [reward, none, reward] give [0, null, 2], so 0 and 2 are
            // appended to rewardSlots and 1 goes to nonRewardSlots. The lists are appended to, not
            // cleared, and a null wedge list leaves both unchanged.
            rewardsSlots?.filterNotNull()?.let {
                rewardSlots.addAll(it)
            }

            // Indices of the wedges without a reward
            val nonRewardWidgets = (config.config.wedges as List<Wedges2>?)?.mapIndexed { index, wedge ->
                if (!wedge.hasReward) index else null
            }

            nonRewardWidgets?.filterNotNull()?.let {
                nonRewardSlots.addAll(it)
            }

            noOutCome = config.config.noOutCome
            outCome = config.config.outCome

            val termsAndCond = termsFlow
            val rewards = rewardsFlow



            // Terms are published before the success state and rewards after it.
            termsAndCond.value = termsAsync.await()
            uiState.value = SuccessState(config.config)
            rewards.value = rewardsAsync.await().map {
                // Each reward takes the sub-header colour, or black when that colour is null.
                CampaignReward.withTextColor(it, config.config.subHeaderColor ?: "#000000")
            }

            isLoading.value = false

        } catch (e: Exception) {
            // Loading is cleared on failure too, and the mapped error replaces the UI state.
            isLoading.value = false
            uiState.value = ErrorState(errorMapper.map(e))
            LogInstrumentation.d("err", e.localizedMessage.toString())
        }
    }
}
