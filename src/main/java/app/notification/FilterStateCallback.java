/*
 * Reacts to a tab change on the notification screen by updating the filter area and the listing
 * filter. On selection it shows the filter container only for the tab at position 1, leaves edit
 * mode in the fragment, then sends a FilterChangedAction to the view model. Unselect and reselect
 * events are ignored.
 */
package app.notification;

import app.binding.NotificationBinding;

import com.garlelio.customer.feature.notification.listing.NotiFilter;
import com.garlelio.customer.feature.notification.listing.NotificationActionObserver;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class FilterStateCallback implements TabLayout.OnTabSelectedListener {
    public final NotificationFragment fragment;
    public final NotificationActionObserver viewModel;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        NotificationFragment fragment = this.fragment;
        ViewBinding binding = fragment.bindingHolder;
        // The binding holder must be set, so this works only while the fragment's view exists;
        // visibility 0 is VISIBLE and 8 is GONE, so a null tab or any position but 1 hides the
        // filter container.
        Intrinsics.checkNotNull(binding);
        ((NotificationBinding) binding).filterContainer.setVisibility(tab != null && tab.getPosition() == 1 ? 0 : 8);
        // exitEditMode runs before the filter action is sent. A null tab sends a CUSTOM filter
        // with selectedCategory.
        fragment.exitEditMode();
        // Position 0 shows system notifications, any other uses the selected custom category.
        FilterChangedAction action = new FilterChangedAction(tab != null && tab.getPosition() == 0 ? new NotiFilter("SYSTEM_GENERATED", null)
                : new NotiFilter("CUSTOM", fragment.selectedCategory));
        // selectedCategory is read at selection time, and a null category is passed through into
        // the custom filter unchanged.
        this.viewModel.onAction(action);
    }

    /**
     * Reselecting the current tab neither resends the filter nor refreshes the list.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public FilterStateCallback(NotificationFragment notificationFragment, NotificationActionObserver notificationActionObserver) {
        this.fragment = notificationFragment;
        this.viewModel = notificationActionObserver;
    }
}
