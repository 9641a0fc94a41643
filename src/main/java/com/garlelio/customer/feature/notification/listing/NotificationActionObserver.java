package com.garlelio.customer.feature.notification.listing;

import app.notification.ListingAction;

import androidx.lifecycle.u_2;

import kotlinx.coroutines.flow.i;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each ListingAction into actionFlow from the view model's scope. invoke returns without
 * waiting for the emission.
 */
public final class NotificationActionObserver implements Function1 {

    public final NotificationViewModel viewModel;
    public final i actionFlow;

    public NotificationActionObserver(NotificationViewModel notificationViewModel, i listingAction) {
        this.viewModel = notificationViewModel;
        this.actionFlow = listingAction;
    }

    @Override
    public final Object invoke(Object obj) {
        ListingAction action = (ListingAction) obj;
        kotlinx.coroutines.a_2.j(u_2.l(viewModel), null, null, new NotificationViewModel$7$1(this.actionFlow, action, null), 3);

        return Unit.INSTANCE;
    }
}
