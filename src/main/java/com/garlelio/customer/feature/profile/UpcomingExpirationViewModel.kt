package com.garlelio.customer.feature.profile

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlelio.customer.data.feature.profile.repository_impl.ProfileRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uistate.UiState

@HiltViewModel
class UpcomingExpirationViewModel @Inject constructor(
    private val repository: ProfileRepositoryImpl,
    analytics: Analytics,
) : ViewModel() {

    var pageIndex = 0
    /**
     * Read once at construction and not refreshed afterwards.
     */
    val userId = analytics.getUserId()

    /**
     * Null means nothing has been loaded yet, unlike any UiState.
     */
    private val expirationState = MutableStateFlow<UiState<Nothing>?>(null)

    init {
        viewModelScope.launch {
        }
    }
}
