/*
 * Serializable merchant name with an optional image, exposed to Java as fields.
 */
package com.garlelio.customer.domain.feature.campaign.model

import java.io.Serializable

data class Merchant(
    @JvmField
    val name: String,
    @JvmField
    val image: String?
) : Serializable
