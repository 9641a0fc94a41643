/*
 * Runs the game play use case with argument 0 and publishes the result as a success on
 * gamePlayFlow.
 */
package com.garlelio.customer.feature.spin_wheel

import logging.Logger

import app.spinwheel.SurveyFeature
import uistate.ErrorState
import uistate.SuccessState

class GetGamePlayDataCoroutine(
    private val viewModel: SurveyFeature,
) {
    suspend fun run() {
        try {
            val gamePlay = viewModel.gamePlayUseCase.execute(0)
            viewModel.gamePlayFlow.value = SuccessState(gamePlay)
        } catch (e: Throwable) {
            Logger.e()
            // Failures go to the shared state rather than gamePlayFlow, so gamePlayFlow keeps its
            // earlier value.
            viewModel.state.value = ErrorState(viewModel.errorMapper.map(e))
        }
    }
}
