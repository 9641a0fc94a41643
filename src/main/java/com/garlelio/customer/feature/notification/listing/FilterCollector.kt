/*
 * Wraps the held filter in a FilterChangedAction and emits it once into the collector that run
 * receives.
 */
package com.garlelio.customer.feature.notification.listing

import app.notification.FilterChangedAction
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(
    private val filter: NotiFilter,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(FilterChangedAction(filter))
    }
}
