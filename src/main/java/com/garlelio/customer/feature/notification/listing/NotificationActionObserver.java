/*
 * Holds a view model and a shared flow, so that each action passed to onAction can be written into
 * that flow by a coroutine that lives as long as the view model.
 */
package com.garlelio.customer.feature.notification.listing;

import app.notification.ListingAction;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Forwards each ListingAction into actionFlow from the view model's scope. onAction returns without
 * waiting for the emission.
 */
public final class NotificationActionObserver {

    public final NotificationListViewModel viewModel;
    public final MutableSharedFlow actionFlow;

    public NotificationActionObserver(NotificationListViewModel notificationViewModel, MutableSharedFlow listingAction) {
        this.viewModel = notificationViewModel;
        this.actionFlow = listingAction;
    }

    public final Object onAction(Object obj) {
        ListingAction action = (ListingAction) obj;
        // Each call starts its own coroutine, which runs a CollectItemFlow built from the flow and
        // this action; work still running is cancelled when the view model scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectItemFlow(this.actionFlow, action).run(scope, continuation));

        return Unit.INSTANCE;
    }
}
