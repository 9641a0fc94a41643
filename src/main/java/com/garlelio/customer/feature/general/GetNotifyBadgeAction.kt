package com.garlelio.customer.feature.general

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.ErrorLog
import state.UiState

fun GeneralViewModel.getNotifyBadge() {
    scope.launch {
        try {
            // Waits 2000 ms before requesting the badge. Any thrown error becomes an Error state
            // instead.
            delay(2000L)
            val resp = notifyBadgeUseCase.execute(Unit)
            notifyBadgeState.value = UiState.Success(resp)
        } catch (t: Throwable) {
            ErrorLog.record()
            notifyBadgeState.value = UiState.Error(errorMapper.map(t))
        }
    }
}
