/*
 * Marks the state as loading, then fetches the referral code in viewModelScope and publishes
 * either the result as success or the mapped error.
 */
package com.garlelio.customer.feature.profile.refer

import logging.Logger

import account.ProfileUseCase
import androidx.lifecycle.viewModelScope
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import kotlinx.coroutines.launch

fun ProfileUseCase.getReferralCode() {
    mutableState.value = LoadingState()
    viewModelScope.launch {
        try {
            mutableState.value = SuccessState(referralCodeUseCase.execute(Unit))
        } catch (e: Throwable) {
            Logger.e()
            mutableState.value = ErrorState(errorMapper.map(e))
        }
    }
}
