/*
 * Combines a filter action and a scroll action into a Pair, keeping the argument order.
 */
package com.garlelio.customer.feature.notification.listing

import app.notification.FilterChangedAction
import app.notification.ScrollStateAction
import kotlin.Pair

internal object PairFunction {
    fun create(
        first: FilterChangedAction,
        second: ScrollStateAction,
    ): Pair<FilterChangedAction, ScrollStateAction> = Pair(first, second)
}
