/*
 * Applies a new app language after a short pause and reports the chosen value through
 * languageState, or a mapped error if the use case throws.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.SuccessState

fun GeneralViewModel.switchAppLanguage(newValue: String) {
    viewModelScope.launch {
        try {
            // Pauses 200 ms before switching.
            delay(200L)
            switchLanguageUseCase.execute(newValue)
            languageState.value = SuccessState(newValue)
        } catch (t: Throwable) {
            Logger.e()
            languageState.value = ErrorState(errorMapper.map(t))
        }
    }
}
