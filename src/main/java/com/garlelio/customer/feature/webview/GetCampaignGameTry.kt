/*
 * Runs the campaign game-try use case for one game id and publishes the result or a mapped error
 * to the event flow.
 */
package com.garlelio.customer.feature.webview

import model.CampaignGameTry
import state.ErrorState
import state.SuccessState
import timber.log.Timber

internal suspend fun WebViewViewModel.getCampaignGameTry(gameId: Int) {
    try {
        // A failed cast throws here and ends up in the error branch below.
        val result = campaignGameTryUseCase.execute(gameId) as CampaignGameTry
        _eventFlow.value = SuccessState(data = result)
    } catch (e: Throwable) {
        Timber.e(e)
        _eventFlow.value = ErrorState(exceptionMapper.map(e))
    }
}
