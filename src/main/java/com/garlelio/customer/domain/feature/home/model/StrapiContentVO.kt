package com.garlelio.customer.domain.feature.home.model

import java.io.Serializable

/**
 * order is nullable, so any sort by it must decide where null entries go.
 */
data class StrapiContentVO(
    val id: Int,
    // The Java callbacks read the link as a field.
    @JvmField
    val redirectUri: String,
    val imagePath: String,
    val order: Int?)
    : Serializable
