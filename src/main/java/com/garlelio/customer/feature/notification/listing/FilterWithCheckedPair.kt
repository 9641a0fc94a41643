package com.garlelio.customer.feature.notification.listing

import app.notification.FilterChangedAction
import kotlin.Pair

/**
 * Pairs the latest filter action with the latest flag value.
 */
internal suspend fun filterWithCheckedPair(filter: FilterChangedAction, enabled: Boolean): Pair<FilterChangedAction, Boolean> {
    return Pair(filter, enabled)
}
