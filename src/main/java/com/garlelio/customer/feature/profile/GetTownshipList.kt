package com.garlelio.customer.feature.profile

import androidx.lifecycle.viewModelScope
import i8.ListLoaded
import i8.LoadFailed
import kotlinx.coroutines.launch
import v4.Logger2

fun ProfileEditViewModel.getTownshipList(stateId: Int) {
    viewModelScope.launch {
        try {
            // stateId is passed as given; the resulting list or failure message is posted to
            // postalCodeFlow.
            val response = districtUseCase.execute(stateId)
            postalCodeFlow.value = ListLoaded(response)
        } catch (e: Throwable) {
            Logger2.e()
            postalCodeFlow.value = LoadFailed(exception.message(e))
        }
    }
}
