/*
 * Moshi-serialized body whose notification_ids property name is the JSON key itself.
 */
package com.garlelio.customer.network.feature.notification.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationReadAllNetworkRequest(
    val notification_ids: List<String>,
)
