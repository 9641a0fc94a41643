/*
 * Loads a stamp card by id in the view model's scope and publishes the result on the inherited
 * state flow: the data as success, or any thrown error, logged and mapped, as an error state.
 */
package com.garlelio.customer.feature.campaign

import androidx.lifecycle.viewModelScope
import campaign.CampaignSourceProvider
import errors.ErrorMapper
import errorstate.ErrorViewModel
import kotlinx.coroutines.launch
import state.ErrorState
import state.SuccessState
import timber.log.Timber

class StampCampaignViewModel(
    errorMapper: ErrorMapper,
    mapper: CampaignSourceProvider?
) : ErrorViewModel(errorMapper, mapper) {

    fun getStampCardDetails(stampId: Int) {
        viewModelScope.launch {
            try {
                // A null campaign source throws here, and the catch below turns that into an
                // ErrorState.
                val data = mapper!!.execute(stampId)
                stateFlow.value = SuccessState(data)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                stateFlow.value = ErrorState(errorMapper.map(throwable))
            }
        }
    }
}

// The base keeps the campaign source private; this view model reads it under the same name.
private val ErrorViewModel.mapper get() = campaignSource
