/*
 * Checks, lists and redeems raffle tickets through HomeApi, unwrapping each response with
 * ResponseUnwrapper. Missing values are replaced with zero, empty strings or empty lists, so
 * callers never receive null.
 */
package com.garlelio.customer.network.feature.home.datasource_impl

import com.garlelio.customer.domain.feature.home.model.CheckRaffleTicket
import com.garlelio.customer.domain.feature.home.model.RaffleTicket
import customer.home.HomeApi
import extensions.orZero
import network.ResponseUnwrapper

class RaffleNetworkDataSourceImpl constructor(
    private val api: HomeApi
) {
    suspend fun checkRaffleTicket(): CheckRaffleTicket {
        // A null payload gives a count of zero.
        return ResponseUnwrapper.unwrap(api.getCheckRaffles()).data.run {
            CheckRaffleTicket(this?.count.orZero())
        }
    }

    suspend fun getRaffleTickets(): List<RaffleTicket> {
        // The list endpoint is unwrapped with unwrapList. Missing numbers become zero and missing
        // text or ticket ids become empty, so no entry is dropped.
        return ResponseUnwrapper.unwrapList(api.getRaffles()).data?.map {
            RaffleTicket(
                count = it.count.orZero(),
                campaignId = it.campaignId.orZero(),
                campaignName = it.campaignName.orEmpty(),
                merchantId = it.merchantId.orZero(),
                merchantName = it.merchantName.orEmpty(),
                merchantLogo = it.merchantLogo.orEmpty(),
                ticketIds = it.ticketIds.orEmpty()
            )
        } ?: listOf()
    }

    suspend fun redeemRaffleTickets(ticketCount: Int): String {
        // Returns only the response message, or an empty string when that message is null.
        return ResponseUnwrapper.unwrap(api.redeemRaffle(ticketCount)).message.orEmpty()
    }
}
