/*
 * Loads the reward detail for one id into the view model's voucher state. The state moves to
 * LoadingState, then to SuccessState with a copy of the result, or to ErrorState with a message
 * built from any failure, cancellation included.
 */
package com.garlelio.customer.feature.notification.listing

import com.garlelio.customer.domain.feature.gift.model.RewardDetail
import kotlinx.coroutines.CoroutineScope
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState

internal class LoadVoucherDetailTask(
    private val viewModel: NotificationListViewModel,
    private val rewardId: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.voucherDetailState.value = LoadingState()
        try {
            val response = viewModel.voucherDetailUseCase.execute(rewardId) as RewardDetail
            viewModel.voucherDetailState.value = SuccessState(response.copy())
        } catch (e: Throwable) {
            viewModel.voucherDetailState.value = ErrorState(viewModel.exception.message(e))
        }
    }
}
