/*
 * Loads a list from townshipUseCase, which takes Unit, in viewModelScope and posts a SuccessState
 * or, after logging a failure, an ErrorState to provinceFlow.
 */
package com.garlelio.customer.feature.profile

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.launch

fun ProfileEditViewModel.getStatesList() {
    viewModelScope.launch {
        try {
            val response = townshipUseCase.execute(Unit)
            provinceFlow.value = SuccessState(response)
        } catch (e: Throwable) {
            Logger.e()
            provinceFlow.value = ErrorState(exception.message(e))
        }
    }
}
