package com.garlelio.customer.feature.profile

import androidx.lifecycle.viewModelScope
import i8.ListLoaded
import i8.LoadFailed
import kotlinx.coroutines.launch
import v4.Logger2

fun ProfileEditViewModel.getStatesList() {
    viewModelScope.launch {
        try {
            // Takes no input; the list or the failure message always lands on provinceFlow.
            val response = townshipUseCase.execute(Unit)
            provinceFlow.value = ListLoaded(response)
        } catch (e: Throwable) {
            Logger2.e()
            provinceFlow.value = LoadFailed(exception.message(e))
        }
    }
}
