/*
 * A serializable state or township entry with two name fields.
 */
package com.garlelio.customer.domain.feature.profile.model

import java.io.Serializable

data class StateTownship(
    val id: Int,
    val name: String,
    val nameMm: String
) : Serializable
