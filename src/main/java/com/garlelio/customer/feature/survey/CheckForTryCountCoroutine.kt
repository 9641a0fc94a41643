/*
 * Checks the remaining campaign game tries and emits the next step: "0" when none remain,
 * otherwise the config's try count. Any exception is mapped and emitted on errorFlow.
 */
package com.garlelio.customer.feature.survey

import app.survey.CampaignFeature
import model.CampaignGameTry

class CheckForTryCountCoroutine(
    private val viewModel: CampaignFeature,
    private val tryCount: Int
) {
    suspend fun run() {
        val step = viewModel.step
        try {
            val tryCount = viewModel.tryCountUseCase.execute(tryCount) as CampaignGameTry
            if (tryCount.numberOfTries == 0) {
                step.emit("0")
            } else {
                val config =
                    viewModel.repository.dataSource.getCampaignConfig(this@CheckForTryCountCoroutine.tryCount)
                // GetCampaignInfoCoroutine reads gameId with !!, so it must run only after this
                // assignment.
                viewModel.gameId = config.gameId
                step.emit(config.tryCount)
            }
        } catch (e: Exception) {
            viewModel.errorFlow.emit(viewModel.errorMapper.map(e))
        }
    }
}
