/*
 * Sets the survey feature's shared state to loading, and if that write throws, replaces it with
 * the mapped error.
 */
package com.garlelio.customer.feature.spin_wheel

import logging.Logger

import app.spinwheel.SurveyFeature
import uistate.ErrorState
import uistate.LoadingState

class GetCampaignConfigCoroutine(
    private val viewModel: SurveyFeature,
) {
    suspend fun run() {
        val state = viewModel.state
        try {
            state.value = LoadingState()
        } catch (e: Throwable) {
            Logger.e()
            // The error goes into the same state holder that the loading value was written to.
            state.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}
