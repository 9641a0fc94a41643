/*
 * Sets customerMeState to loading at once, then fetches in viewModelScope, publishing success with
 * the customer or, after logging, an error built by errorMapper.
 */
package com.garlelio.customer.feature.profile

import logging.Logger

import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import kotlinx.coroutines.launch

fun ProfileViewModel.getCustomerMe() {
    customerMeState.value = LoadingState()
    viewModelScope.launch {
        runCatching {
            val customer = getCustomerMeUseCase.execute(Unit)
            customerMeState.value = SuccessState(customer)
        }.onFailure { error ->
            Logger.e(error)
            customerMeState.value = ErrorState(errorMapper.map(error))
        }
    }
}
