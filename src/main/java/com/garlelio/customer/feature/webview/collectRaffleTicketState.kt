/*
 * Hands each raffle ticket state value to a RaffleTicketCollector for the fragment; collecting a
 * StateFlow never completes normally, so this suspends until its coroutine is cancelled.
 */
package com.garlelio.customer.feature.webview

import kotlinx.coroutines.flow.MutableStateFlow

suspend fun collectRaffleTicketState(raffleTicketState: MutableStateFlow<*>, fragment: PopularWebViewFragment) {
    raffleTicketState.collect(RaffleTicketCollector(fragment))
}
