/*
 * Fetches notification badge data in the view model's scope, publishing it to notifyBadgeState as
 * success or, when anything throws, as a mapped error.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.SuccessState

fun GeneralViewModel.getNotifyBadge() {
    viewModelScope.launch {
        try {
            // Waits two seconds before the request.
            delay(2000L)
            val resp = notifyBadgeUseCase.execute(Unit)
            notifyBadgeState.value = SuccessState(resp)
        } catch (t: Throwable) {
            Logger.e()
            notifyBadgeState.value = ErrorState(errorMapper.map(t))
        }
    }
}
