package app.notification;

import app.binding.NotificationBinding;

import app.notification.listing.FilterTabAdapter;

import com.garlelio.customer.feature.notification.listing.NotiFilter;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;
import com.garlelio.customer.feature.notification.listing.NotificationListViewModel;

import e2.f;
import e2.x_2;
import e2.z_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import nb.CollectionUtils;

import w2.ViewBindingHolder;

/**
 * Turns a selection change in the filter tab list into a CUSTOM filter for the chosen category.
 */
public final class TabSelectionListener extends z_2 {
    public final f selection;
    public final NotificationFragment fragment;

    @Override
    public final void b() {
        x_2 selected = this.selection.a;
        Intrinsics.checkNotNullExpressionValue(selected, "getSelection(...)");
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selected, 10));
        for (Long position : (LinkedHashSet<Long>) selected.r) {
            NotificationFragment fragment = this.fragment;
            // With an empty adapter no item is looked up, so no filter is sent for this position.
            if (((FilterTabAdapter) fragment.filterTabAdapter$delegate.getValue()).getItemCount() > 0) {
                ViewBindingHolder binding = fragment.bindingHolder;
                Intrinsics.checkNotNull(binding);
                // Category selection only applies outside the first tab.
                if (((NotificationBinding) binding).tabLayout.getSelectedTabPosition() == 0) {
                    // Returning here also ends handling of every remaining selected position.
                    return;
                }
                // The long selection key is narrowed to an int position. Each item is a Map.Entry
                // whose key is the category name, such as "Promotion".
                String key = (String) ((Map.Entry) ((FilterTabAdapter) fragment.filterTabAdapter$delegate.getValue()).getItem((int) position.longValue())).getKey();
                if (Intrinsics.areEqual(key, "All")) {
                    // Selecting "All" sends NotiFilter("CUSTOM", null).
                    key = null;
                }
                // Stored on the fragment first, because the action below reads it back and
                // FilterStateCallback reuses it on later tab changes.
                fragment.selectedCategory = key;
                NotificationListViewModel viewModel = fragment.getViewModel();
                FilterChangedAction action = new FilterChangedAction(new NotiFilter("CUSTOM", fragment.selectedCategory));
                viewModel.actionObserver.onAction(action);
                NotificationFragment.onFilterChanged(fragment);
            }
            list.add(Unit.INSTANCE);
        }
    }

    public TabSelectionListener(f f2, NotificationFragment notificationFragment) {
        this.selection = f2;
        this.fragment = notificationFragment;
    }
}
