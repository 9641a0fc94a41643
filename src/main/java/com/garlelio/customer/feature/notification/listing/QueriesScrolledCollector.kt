/*
 * Wraps the held filter in a ScrollStateAction and emits it once into the collector given to run.
 */
package com.garlelio.customer.feature.notification.listing

import app.notification.ScrollStateAction
import kotlinx.coroutines.flow.FlowCollector

internal class QueriesScrolledCollector(
    private val filter: NotiFilter,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(ScrollStateAction(filter))
    }
}
