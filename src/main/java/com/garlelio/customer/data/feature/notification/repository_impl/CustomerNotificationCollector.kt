package com.garlelio.customer.data.feature.notification.repository_impl

import androidx.paging.t_2
import flow.FlowCollector2

class CustomerNotificationCollector(
    val downstream: FlowCollector2,
    val repository: NotificationRepositoryImpl
) : FlowCollector2 {
    /**
     * Every value must be a t_2; another type throws ClassCastException before anything reaches
     * downstream.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(com.bumptech.glide.d_2.o(value as t_2, repository.mapper::map))
    }
}
