package com.garlelio.customer.feature.profile

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch

/**
 * Each call asks for the next page. A failure is logged, leaves expirationState unchanged, and the
 * next call asks for the same page again.
 */
fun UpcomingExpirationViewModel.getPointExpire() {
    viewModelScope.launch {
        try {
            pageIndex += 1

            expirationState.value =
                repository.dataSource.getExpirePointsLatest(pageIndex)
        } catch (es: Exception) {
            pageIndex -= 1
            LogInstrumentation.e("errGettingPages", es.localizedMessage.toString())
        }
    }
}
