package com.garlelio.customer.feature.profile

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch

/**
 * Each call asks for the next page. A failure is only logged and leaves expirationState unchanged.
 */
fun UpcomingExpirationViewModel.getPointExpire() {
    viewModelScope.launch {
        try {
            pageIndex += 1

            expirationState.value =
                repository.dataSource.getExpirePointsLatest(pageIndex)
        } catch (es: Exception) {
            LogInstrumentation.e("errGettingPages", es.localizedMessage.toString())
        }
    }
}
