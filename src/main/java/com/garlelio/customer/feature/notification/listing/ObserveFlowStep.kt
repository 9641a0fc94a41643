/*
 * Emits Unit into the shared flow once per page received, ignoring the page's contents.
 */
package com.garlelio.customer.feature.notification.listing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ObserveFlowStep(
    private val flow: MutableSharedFlow<Unit>,
) {
    suspend fun run(pagingData: PagingData<*>) {
        flow.emit(Unit)
    }
}
