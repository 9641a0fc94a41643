package com.garlelio.customer.feature.campaign

import androidx.lifecycle.viewModelScope
import errorstate.ErrorViewModel
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.SuccessState
import timber.log.Timber

class StampCampaignViewModel : ErrorViewModel() {

    /**
     * This emits either SuccessState with the data or ErrorState with the mapped throwable.
     * Failures are logged and never rethrown.
     */
    fun getStampCardDetails(stampId: Int) {
        viewModelScope.launch {
            try {
                val data = mapper.execute(stampId)
                message = data.message
                stateFlow.value = SuccessState(data)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                stateFlow.value = ErrorState(errorMapper.map(throwable))
            }
        }
    }
}
