/*
 * Serializable completion data of six nullable strings with no defaults; points is kept as text.
 */
package com.garlelio.customer.domain.feature.general.model

import java.io.Serializable

data class TransactionComplete(
        val points : String?,
        val rewardName : String?,
        val merchantLogo : String?,
        val merchantName : String?,
        val icon : String?,
        val nextPage : String?
) : Serializable
