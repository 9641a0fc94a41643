/*
 * Groups a campaign's ticket count and merchant data; ticketIds, a List<*>, yields elements as
 * Any?.
 */
package com.garlelio.customer.domain.feature.home.model

import java.io.Serializable

data class RaffleTicket(
    val count: Int,
    val campaignId: Int,
    val campaignName: String,
    val merchantId: Int,
    val merchantName: String,
    val merchantLogo: String,
    val ticketIds: List<*>,
) : Serializable
