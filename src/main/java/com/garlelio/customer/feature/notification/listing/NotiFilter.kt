package com.garlelio.customer.feature.notification.listing

/** Which notifications the list shows: a type ("CUSTOM", "SYSTEM_GENERATED") and a category. */
data class NotiFilter(val type: String, val category: String?)
