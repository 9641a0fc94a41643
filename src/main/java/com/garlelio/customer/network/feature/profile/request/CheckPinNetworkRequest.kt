/*
 * Holds the PIN string that Moshi writes as a one-field JSON object.
 */
package com.garlelio.customer.network.feature.profile.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPinNetworkRequest(
    val pin: String,
)
