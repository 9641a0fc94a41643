package com.garlelio.customer.cache.feature.notification.datasource_impl

import androidx.paging.PagingData
import androidx.paging.map
import datasource.NotificationDataSource
import entity.CustomerNotificationEntry
import kotlinx.coroutines.flow.FlowCollector
import mapping.NotificationEntityMapper
import notification.CustomerNotificationEntity

/**
 * Maps every emitted page of cached notification rows to notification entities
 * before passing it on.
 */
class NotificationMappingCollector(
    val upstream: FlowCollector<PagingData<CustomerNotificationEntity>>,
    val dataSource: NotificationDataSource,
): FlowCollector<PagingData<CustomerNotificationEntry>> {

    override suspend fun emit(value: PagingData<CustomerNotificationEntry>) {
        // The cast throws ClassCastException when dataSource.mapper is any other type. Each page
        // is mapped before it is forwarded upstream.
        val out = value.map((dataSource.mapper as NotificationEntityMapper)::map)
        upstream.emit(out)
    }
}
