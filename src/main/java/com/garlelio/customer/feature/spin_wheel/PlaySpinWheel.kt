/*
 * Plays one spin by marking the spin as loading and asking the play use case for the outcome. It
 * then spins toward a randomly chosen wedge whose kind matches that outcome, and publishes either
 * the result or a mapped error.
 */
package com.garlelio.customer.feature.spin_wheel

import logging.Logger

import app.model.campaign.GamePlay
import app.spinwheel.SurveyListing
import com.garlelio.customer.domain.feature.campaign.model.RewardType
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import java.util.Collections

internal suspend fun SurveyListing.playSpinWheel(gameId: Int, targetSlot:Int) {
    try {
        spinState.value = LoadingState()
        val response = playGameUseCase.execute(gameId) as GamePlay

        // Land on a random wedge that matches the outcome
        if(response.outcomeType == RewardType.REWARD || response.outcomeType == RewardType.POINT){
            // REWARD and POINT outcomes land on a reward wedge and any other outcome lands on a
            // non-reward wedge. Copying before the shuffle leaves the stored slot order unchanged.
            val rewardList = rewardSlots.toMutableList()
            Collections.shuffle(rewardList)
            // If the matching list is empty, first() throws NoSuchElementException and the spin
            // ends in the error state.
            spinTo(targetSlot, rewardList.first())
        }
        else {
            val nonRewardList = nonRewardSlots.toMutableList()
            Collections.shuffle(nonRewardList)
            spinTo(targetSlot, nonRewardList.first())
        }

        spinState.value = SuccessState(response)

    } catch (e: Exception) {
        Logger.e()
        spinState.value = ErrorState(errorMapper.map(e))
    }
}
