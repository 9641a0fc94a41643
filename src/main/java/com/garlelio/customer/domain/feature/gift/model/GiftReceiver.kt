package com.garlelio.customer.domain.feature.gift.model

import java.io.Serializable

/**
 * equals is still generated from all five properties, so it stays consistent with this hashCode; a
 * null mobileNumber hashes as 0.
 */
data class GiftReceiver(
    val name: String,
    val identifier: String,
    val state: String,
    @JvmField val mobileNumber: String?,
    val id: Long,
) : Serializable {
    // The id comes first in the hash and the string form, although it is the last constructor argument.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + identifier.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + (mobileNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GiftReceiver(id=$id, name=$name, identifier=$identifier, state=$state, mobileNumber=$mobileNumber)"
}
