/*
 * Supplier of objects for the notification fragment, chosen by kind. Kind 0 asks the shared view
 * model to refresh and returns Unit, kind 1 builds the notification list adapter, and the default
 * branch builds the filter tab adapter. The adapter branches create a new instance on each invoke,
 * so a caller that needs one shared adapter has to keep the first result.
 */
package app.notification;

import app.notification.listing.FilterTabAdapter;
import app.notification.listing.NotificationListAdapter;
import app.dispatch.LambdaDispatcher;
import app.home.actions.ItemDiffCallback;
import app.ui.list.AsyncItemAdapter;

import com.garlelio.customer.feature.notification.listing.NotificationActionHandler;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nb.CollectionUtils;
import nb.ListFactory;

// kind 0: refresh, 1: notification list adapter, 2: filter tab entries (moved out to FilterTabEntries), other: filter tab adapter.
public final class FilterTabsFactory implements Function0<Object> {
    public final int kind;
    public final NotificationFragment fragment;

    @Override
    public final Object invoke() {
        NotificationFragment fragment = this.fragment;
        // Every kind other than 0 and 1 ends in the default branch.
        switch (this.kind) {
            case 0: {
                fragment.getSharedViewModel().refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                // The three handlers come from the same fragment and differ only by index 0, 1 and
                // 2, and the dispatcher uses index 8; their position in the adapter constructor
                // decides which callback each one serves.
                NotificationActionHandler firstHandler = new NotificationActionHandler(fragment, 0);
                LambdaDispatcher dispatcher = new LambdaDispatcher(fragment, 8);
                NotificationActionHandler secondHandler = new NotificationActionHandler(fragment, 1);
                NotificationActionHandler thirdHandler = new NotificationActionHandler(fragment, 2);
                return new NotificationListAdapter(firstHandler, dispatcher, secondHandler, thirdHandler);
            }
            default: {
                // The tab list comes from the fragment's delegate, so this read may build it on
                // first access; the cast expects a List, and checkNotNullParameter throws if it is
                // null.
                List value = (List) fragment.filterTabsList$delegate.getValue();
                Intrinsics.checkNotNullParameter(value, "list");
                ItemDiffCallback diffCallback = new ItemDiffCallback(4);
                AsyncItemAdapter adapter = new FilterTabAdapter(diffCallback);
                // The list is submitted before the adapter is returned, so callers receive it
                // already holding the tabs.
                adapter.submitList(value);
                return adapter;
            }
        }
    }

    public FilterTabsFactory(NotificationFragment notificationFragment, int n2) {
        this.kind = n2;
        this.fragment = notificationFragment;
    }
}
