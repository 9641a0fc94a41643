/*
 * A flow collector that reloads the customer's raffle tickets when a true value arrives and the
 * fragment was opened with its doRefresh argument set.
 */
package com.garlelio.customer.feature.webview;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import uistate.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class RaffleTicketCollector implements FlowCollector {

    public final PopularWebViewFragment fragment;

    public RaffleTicketCollector(PopularWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // A null or false value does nothing. The state is set to loading before the request, so
        // observers see loading first.
        if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
            PopularWebViewFragment fragment = this.fragment;
            if (fragment.getNavArgs().doRefresh) {
                WebViewViewModel viewModel = fragment.getViewModel();
                LoadingState loading = new LoadingState();
                MutableStateFlow raffleTicketState = viewModel.getRaffleTicketState();
                raffleTicketState.setValue(loading);
                viewModel.getCustomerRaffleTicket();
            }
        }
        return Unit.INSTANCE;
    }
}
