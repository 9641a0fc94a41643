/*
 * Serializable wrapper holding a list of notification id strings.
 */
package com.garlelio.customer.domain.feature.notification.model

import java.io.Serializable

data class NotificationReadAllRequest(
    val notification_ids: List<String>
): Serializable
