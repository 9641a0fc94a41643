package com.garlelio.customer.feature.spin_wheel

import app.logging.Logger2
import app.spinwheel.SurveyFeature
import app.state.ErrorState
import app.state.LoadingState

class GetCampaignConfigCoroutine(
    private val viewModel: SurveyFeature,
) {
    suspend fun run() {
        val state = viewModel.state
        // Any failure while publishing the loading state is logged and turned into a mapped error
        // state.
        try {
            state.value = LoadingState()
        } catch (e: Throwable) {
            Logger2.e()
            state.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}
