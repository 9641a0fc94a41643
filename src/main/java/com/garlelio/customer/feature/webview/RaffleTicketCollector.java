package com.garlelio.customer.feature.webview;

import Tc.d_2;

import androidx.lifecycle.u_2;

import kotlinx.coroutines.flow.l_2;

import mb.g_2;

import state.LoadingState;

import zb.h_2;

public final class RaffleTicketCollector implements d_2 {

    public final PopularWebViewFragment fragment;

    public RaffleTicketCollector(PopularWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object value, qb.c_2 continuation) {
        // The cast throws for non-Boolean values. Null and FALSE do nothing.
        if (h_2.a((Boolean) value, Boolean.TRUE)) {
            PopularWebViewFragment fragment = this.fragment;
            // Refresh happens only when the navigation arguments ask for it.
            if (fragment.getNavArgs().doRefresh) {
                WebViewViewModel viewModel = fragment.getViewModel();
                LoadingState loading = new LoadingState();
                l_2 raffleTicketState = viewModel.raffleTicketState;
                // The state is set to loading before the fetch starts, so collectors see loading
                // first.
                raffleTicketState.k(null, loading);
                kotlinx.coroutines.a_2.j(u_2.l(viewModel), null, null,
                        new WebViewViewModel$getCustomerRaffleTicket$1(viewModel, null), 3);
            }
        }
        return g_2.a;
    }
}
