package com.garlelio.customer.feature.spin_wheel

import app.logging.Logger2
import app.spinwheel.SurveyFeature
import app.state.ErrorState
import app.state.SuccessState

class GetGamePlayDataCoroutine(
    private val viewModel: SurveyFeature,
) {
    suspend fun run() {
        try {
            val gamePlay = viewModel.gamePlayUseCase.execute(0)
            // Success goes to gamePlayFlow but failure goes to state, so observers must watch
            // both.
            viewModel.gamePlayFlow.value = SuccessState(gamePlay)
        } catch (e: Throwable) {
            Logger2.e()
            viewModel.state.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}
