/*
 * Lets a collector of notification entities receive paged database rows, converting each page with
 * the provider's notification mapper before passing it on.
 */
package com.garlelio.customer.cache.feature.notification.datasource_impl

import androidx.paging.PagingData
import androidx.paging.map
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import kotlinx.coroutines.flow.FlowCollector
import notification.CustomerNotificationEntity
import notificationmapper.NotificationEntityMapper
import provider.DatabaseProvider

/**
 * Maps every emitted page of cached notification rows to notification entities
 * before passing it on.
 */
class NotificationMappingCollector(
    val upstream: FlowCollector<PagingData<CustomerNotificationEntity>>,
    val dataSource: DatabaseProvider,
): FlowCollector<PagingData<CustomerNotificationDbEntity>> {

    override suspend fun emit(value: PagingData<CustomerNotificationDbEntity>) {
        // The cast throws ClassCastException if the provider's mapper is not a
        // NotificationEntityMapper; map applies it to each row.
        val out = value.map((dataSource.mapper as NotificationEntityMapper)::map)
        upstream.emit(out)
    }
}
