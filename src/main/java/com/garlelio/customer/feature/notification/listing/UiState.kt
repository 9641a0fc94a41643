package com.garlelio.customer.feature.notification.listing

/** The notification list's state: the filter it shows. */
data class UiState(val query: NotiFilter)
