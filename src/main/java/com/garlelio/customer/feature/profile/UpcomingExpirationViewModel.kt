package com.garlelio.customer.feature.profile

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlelio.customer.data.feature.profile.repository_impl.ProfileRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpcomingExpirationViewModel @Inject constructor(
    internal val repository: ProfileRepositoryImpl,
    analytics: Analytics,
) : ViewModel() {

    var pageIndex = 0
    /**
     * Read once at construction and not refreshed afterwards.
     */
    val userId = analytics.getLanguage()

    /**
     * The last page loaded; null means nothing has been loaded yet, unlike any UiState.
     */
    val expirationState = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch {
            // The first page loads with the screen; load-more asks for the next ones.
            getPointExpire()
        }
    }
}
