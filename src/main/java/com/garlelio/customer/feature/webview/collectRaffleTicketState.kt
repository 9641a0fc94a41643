package com.garlelio.customer.feature.webview

import kotlinx.coroutines.flow.l_2

suspend fun collectRaffleTicketState(raffleTicketState: l_2<*>, fragment: PopularWebViewFragment) {
    raffleTicketState.b(RaffleTicketCollector(fragment))
}
