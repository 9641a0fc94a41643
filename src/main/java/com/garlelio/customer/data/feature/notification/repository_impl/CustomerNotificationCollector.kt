package com.garlelio.customer.data.feature.notification.repository_impl

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import notification.CustomerNotificationEntity

class CustomerNotificationCollector(
    val downstream: FlowCollector<Any?>,
    val repository: NotificationRepositoryImpl
) : FlowCollector<Any?> {
    /**
     * Every value must be a PagingData; another type throws ClassCastException before anything reaches
     * downstream.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as PagingData<CustomerNotificationEntity>).map(repository.mapper::map))
    }
}
