package com.garlelio.customer.feature.general

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.ErrorLog
import state.UiState

fun GeneralViewModel.switchAppLanguage(newValue: String) {
    scope.launch {
        try {
            delay(200L)
            switchLanguageUseCase.execute(newValue)
            // Reports the requested value only after the 200 ms pause and a successful switch.
            languageState.value = UiState.Success(newValue)
        } catch (t: Throwable) {
            ErrorLog.record()
            languageState.value = UiState.Error(errorMapper.map(t))
        }
    }
}
