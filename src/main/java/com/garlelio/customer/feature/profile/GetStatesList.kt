package com.garlelio.customer.feature.profile

import logging.Logger

import androidx.lifecycle.viewModelScope
import i8.ListLoaded
import i8.LoadFailed
import kotlinx.coroutines.launch

fun ProfileEditViewModel.getStatesList() {
    viewModelScope.launch {
        try {
            // Takes no input; the list or the failure message always lands on provinceFlow.
            val response = townshipUseCase.execute(Unit)
            provinceFlow.value = ListLoaded(response)
        } catch (e: Throwable) {
            Logger.e()
            provinceFlow.value = LoadFailed(exception.message(e))
        }
    }
}
