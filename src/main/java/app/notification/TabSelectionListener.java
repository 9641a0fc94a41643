/*
 * Watches the category header's selection tracker and turns a selected entry into a custom filter
 * for the notification list. For each selected position it reads the entry key from the header
 * adapter, maps "All" to a null category, stores it in the fragment, sends a FilterChangedAction
 * through the view model's action observer and leaves edit mode. Positions are skipped while the
 * header adapter is empty, and the first tab stops the whole pass.
 */
package app.notification;

import app.binding.NotificationBinding;

import com.garlelio.customer.feature.notification.listing.NotiFilter;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;
import com.garlelio.customer.feature.notification.listing.NotificationListViewModel;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class TabSelectionListener extends SelectionTracker.SelectionObserver<Long> {
    public final SelectionTracker<Long> selection;
    public final NotificationFragment fragment;

    @Override
    public final void onSelectionChanged() {
        Selection<Long> selected = this.selection.getSelection();
        Intrinsics.checkNotNullExpressionValue(selected, "getSelection(...)");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Long position : selected) {
            NotificationFragment fragment = this.fragment;
            if (fragment.getHeaderAdapter().getItemCount() > 0) {
                ViewBinding binding = fragment.bindingHolder;
                Intrinsics.checkNotNull(binding);
                // Category selection only applies outside the first tab.
                if (((NotificationBinding) binding).tabLayout.getSelectedTabPosition() == 0) {
                    // This return ends the whole callback rather than the current position, so no
                    // selected position is handled while tab 0 is active.
                    return;
                }
                // The Long selection key is narrowed to an int position; the header item there is
                // a map entry whose String key names the category.
                String key = (String) ((Map.Entry) fragment.getHeaderAdapter().getItem((int) position.longValue())).getKey();
                if (Intrinsics.areEqual(key, "All")) {
                    // A null category means no category filter, so choosing "All" sends a CUSTOM
                    // filter with null.
                    key = null;
                }
                fragment.selectedCategory = key;
                NotificationListViewModel viewModel = fragment.getNotificationViewModel();
                FilterChangedAction action = new FilterChangedAction(new NotiFilter("CUSTOM", fragment.selectedCategory));
                // The filter is sent before exitEditMode, the reverse of the order in
                // FilterStateCallback; with several selected positions one action goes out per
                // position, and the last category stays in selectedCategory.
                viewModel.actionObserver.onAction(action);
                fragment.exitEditMode();
            }
            list.add(Unit.INSTANCE);
        }
    }

    public TabSelectionListener(SelectionTracker<Long> f2, NotificationFragment notificationFragment) {
        this.selection = f2;
        this.fragment = notificationFragment;
    }
}
