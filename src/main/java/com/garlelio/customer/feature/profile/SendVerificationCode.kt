/*
 * Asks provinceUseCase for a message and posts it to districtFlow as a SuccessState, or a logged
 * failure as an ErrorState, replacing the LoadingState that checkOldPinForUpdate sets.
 */
package com.garlelio.customer.feature.profile

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.launch

fun ProfileEditViewModel.sendVerificationCode() {
    viewModelScope.launch {
        try {
            val message = provinceUseCase.execute(Unit)
            districtFlow.value = SuccessState(message)
        } catch (e: Throwable) {
            Logger.e()
            districtFlow.value = ErrorState(exception.message(e))
        }
    }
}
