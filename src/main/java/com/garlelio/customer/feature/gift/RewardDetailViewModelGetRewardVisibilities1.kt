package com.garlelio.customer.feature.gift

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.CoroutineScope
import app.dispatch.GiftRewardViewModel

internal class RewardDetailViewModelGetRewardVisibilities1(
    private val viewModel: GiftRewardViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes no input; the result, or the mapped failure, is always published on transferState,
     * never on rewardState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val visibilities = viewModel.validateUseCase.execute(Unit)
            viewModel.transferState.value = SuccessState(visibilities)
        } catch (e: Throwable) {
            Logger.e()
            viewModel.transferState.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}

// The view model keeps this use case private; this request reads it under the same name.
private val GiftRewardViewModel.validateUseCase get() = visibilityUseCase
