/*
 * Listing action that carries the query in force when the list scrolled, with value equality so
 * that two scroll actions for equal queries compare equal and hash alike.
 */
package app.notification;

import com.garlelio.customer.feature.notification.listing.NotiFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateAction extends ListingAction {
    public final NotiFilter currentQuery;

    public ScrollStateAction(NotiFilter currentQuery) {
        super();
        // Rejecting a null query here lets hashCode and toString use currentQuery without their
        // own null checks.
        Intrinsics.checkNotNullParameter(currentQuery, "currentQuery");
        this.currentQuery = currentQuery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ScrollStateAction)) {
            return false;
        }

        ScrollStateAction scrollStateAction = (ScrollStateAction) other;

        if (!Intrinsics.areEqual(this.currentQuery, scrollStateAction.currentQuery)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.currentQuery.hashCode();
    }

    @Override
    public final String toString() {
        return "Scroll(currentQuery=" + this.currentQuery + ")";
    }
}
