/*
 * Fetches a voucher's detail by voucher id and publishes it through the same rewardDetail and
 * rewardState fields that the reward detail request writes. Failures are logged and mapped to an
 * error state.
 */
package com.garlelio.customer.feature.gift

import logging.Logger

import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.CoroutineScope
import app.dispatch.GiftRewardViewModel
import com.garlelio.customer.domain.feature.gift.model.RewardDetail

internal class RewardDetailViewModelGetVoucherDetails1(
    private val viewModel: GiftRewardViewModel,
    private val voucherId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If the use case returns something other than a RewardDetail, the cast throws, and
            // the catch below reports that as an error state.
            val rewardDetail = viewModel.voucherDetailUseCase.execute(voucherId) as RewardDetail
            viewModel.rewardDetail = rewardDetail
            viewModel.rewardState.value = SuccessState(rewardDetail)
        } catch (e: Throwable) {
            Logger.e()
            viewModel.rewardState.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}
