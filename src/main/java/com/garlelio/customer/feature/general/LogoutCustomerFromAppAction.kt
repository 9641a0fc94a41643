/*
 * Sends a logout request with the stored push token, cached user id and customerId, then reports
 * isForced through logoutState.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import androidx.lifecycle.viewModelScope
import extensions.orZero
import kotlinx.coroutines.launch
import tuples.ThreeParams
import uistate.SuccessState

fun GeneralViewModel.logoutCustomerFromApp(customerId: String, isForced: Boolean) {
    viewModelScope.launch {
        try {
            val prefs = networkStateMonitor.preferences
            // A missing stored token is sent as an empty string.
            val token = prefs.getString("pushy_token", null) ?: ""
            val realUserId = customerPresence.customer?.userId.orZero()
            logoutCustomerUseCase.execute(ThreeParams(realUserId, token, customerId))

            // 清空 Pushy Token
            networkStateMonitor.save(null)
            logoutState.value = SuccessState(isForced)
        } catch (t: Throwable) {
            Logger.e()
            logoutState.value = SuccessState(isForced)  // 即使接口失败，也执行本地登出
        }
    }
}
