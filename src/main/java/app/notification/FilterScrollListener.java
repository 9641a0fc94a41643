/*
 * Turns vertical scrolling of the notification list into scroll actions for the view model. Each
 * onScrolled call logs the vertical delta and, when that delta is non-zero, reads the current
 * query from the UI state flow and sends it wrapped in a ScrollStateAction.
 */
package app.notification;

import kotlinx.coroutines.flow.StateFlow;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.feature.notification.listing.NotificationActionObserver;
import com.garlelio.customer.feature.notification.listing.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class FilterScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationActionObserver viewModel;
    public final StateFlow uiState;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int n10, int n11) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LogInstrumentation.d("onScroll", String.valueOf(n11));
        // Only vertical movement counts: a horizontal-only scroll with n11 of 0 sends nothing,
        // while any vertical delta sends an action, so one gesture can send many.
        if (n11 != 0) {
            // The query comes from the flow's current value at each event, cast to UiState, so
            // each action carries the filter in force at scroll time.
            ScrollStateAction action = new ScrollStateAction(((UiState) this.uiState.getValue()).getQuery());
            this.viewModel.onAction(action);
        }
    }

    public FilterScrollListener(NotificationActionObserver notificationActionObserver, StateFlow stateFlow) {
        this.viewModel = notificationActionObserver;
        this.uiState = stateFlow;
    }
}
