package com.garlelio.customer.domain.feature.profile.model

import java.io.Serializable

/**
 * pin, biometricId and signature are mutable and null by default, so they can be set after
 * construction.
 */
data class ProfileUpdateRequest(
    val email: String?,
    val fullName: String,
    val dateOfBirth: String,
    val address: String?,
    var pin: String? = null, // Optional, if not needed in the request
    var biometricId: String? = null, // Optional, if not needed in the request
    var signature: String? = null,  // Optional, if not needed in the request
) : Serializable
