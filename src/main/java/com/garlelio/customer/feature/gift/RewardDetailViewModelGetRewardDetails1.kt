/*
 * Loads one reward's detail by id inside a coroutine and publishes the outcome on the gift reward
 * view model. On success the detail is kept in rewardDetail before rewardState becomes a success
 * state. Any throwable is logged and mapped into an error state instead.
 */
package com.garlelio.customer.feature.gift

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.CoroutineScope
import app.dispatch.GiftRewardViewModel
import com.garlelio.customer.domain.feature.gift.model.RewardDetail

internal class RewardDetailViewModelGetRewardDetails1(
    private val viewModel: GiftRewardViewModel,
    private val rewardId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val rewardDetail = viewModel.rewardDetailUseCase.execute(rewardId) as RewardDetail
            // Set before the state update, so rewardDetail already holds this result when
            // rewardState changes.
            viewModel.rewardDetail = rewardDetail
            viewModel.rewardState.value = SuccessState(rewardDetail)
        } catch (e: Throwable) {
            Logger.e()
            viewModel.rewardState.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}
