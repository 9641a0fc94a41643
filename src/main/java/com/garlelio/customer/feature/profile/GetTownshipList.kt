/*
 * Loads a list from districtUseCase for the given stateId in viewModelScope and posts a
 * SuccessState or, after logging a failure, an ErrorState to postalCodeFlow.
 */
package com.garlelio.customer.feature.profile

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.SuccessState
import kotlinx.coroutines.launch

fun ProfileEditViewModel.getTownshipList(stateId: Int) {
    viewModelScope.launch {
        try {
            val response = districtUseCase.execute(stateId)
            postalCodeFlow.value = SuccessState(response)
        } catch (e: Throwable) {
            Logger.e()
            postalCodeFlow.value = ErrorState(exception.message(e))
        }
    }
}
