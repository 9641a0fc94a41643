package app.notification;

import app.binding.NotificationBinding;

import com.garlelio.customer.feature.notification.listing.NotiFilter;
import com.garlelio.customer.feature.notification.listing.NotificationActionObserver;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;

import kotlin.jvm.internal.Intrinsics;

import w2.ViewBindingHolder;

/**
 * On a tab change, shows the filter container only for the tab whose d is 1, then sends a new
 * filter to the view model.
 */
public final class FilterStateCallback implements X5.c_2 {
    public final NotificationFragment fragment;
    public final NotificationActionObserver viewModel;

    @Override
    public final void a(X5.f tab) {
        NotificationFragment fragment = this.fragment;
        ViewBindingHolder binding = fragment.bindingHolder;
        Intrinsics.checkNotNull(binding);
        ((NotificationBinding) binding).filterContainer.setVisibility(tab != null && tab.d == 1 ? 0 : 8);
        // onFilterChanged runs before the filter action is sent. A null tab sends a CUSTOM filter
        // with selectedCategory.
        NotificationFragment.onFilterChanged(fragment);
        // Position 0 shows system notifications, any other uses the selected custom category.
        FilterChangedAction action = new FilterChangedAction(tab != null && tab.d == 0 ? new NotiFilter("SYSTEM_GENERATED", null)
                : new NotiFilter("CUSTOM", fragment.selectedCategory));
        this.viewModel.onAction(action);
    }

    public FilterStateCallback(NotificationFragment notificationFragment, NotificationActionObserver notificationActionObserver) {
        this.fragment = notificationFragment;
        this.viewModel = notificationActionObserver;
    }
}
