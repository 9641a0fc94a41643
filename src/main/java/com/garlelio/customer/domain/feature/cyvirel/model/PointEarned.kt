/*
 * Serializable, all-nullable message, icon and points; points stays a string.
 */
package com.garlelio.customer.domain.feature.cyvirel.model

import java.io.Serializable

data class PointEarned(
    val message : String?,
    val icon: String?,
    val points: String?
) : Serializable
