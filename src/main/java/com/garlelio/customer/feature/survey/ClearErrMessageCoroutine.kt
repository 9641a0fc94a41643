/*
 * Clears the current campaign error by emitting null on errorFlow.
 */
package com.garlelio.customer.feature.survey

import app.survey.CampaignFeature

class ClearErrMessageCoroutine(
    private val viewModel: CampaignFeature
) {
    suspend fun run() {
        viewModel.errorFlow.emit(null)
    }
}
