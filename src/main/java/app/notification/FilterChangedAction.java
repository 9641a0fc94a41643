/*
 * Listing action that carries the filter the notification list should switch to, with value
 * equality on that filter so that two actions for equal filters compare equal and hash alike.
 */
package app.notification;

import com.garlelio.customer.feature.notification.listing.NotiFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterChangedAction extends ListingAction {
    public final NotiFilter query;

    public FilterChangedAction(NotiFilter query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FilterChangedAction)) {
            return false;
        }

        FilterChangedAction filterChangedAction = (FilterChangedAction) other;

        if (!Intrinsics.areEqual(this.query, filterChangedAction.query)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences query, so it needs a non-null filter, while equals accepts null
        // through areEqual.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "Filter(query=" + this.query + ")";
    }
}
