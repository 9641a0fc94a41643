package app.notification;

import com.garlelio.customer.feature.notification.listing.NotificationFragment;

import java.util.AbstractMap;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

/**
 * The notification list's category bar entries (key, label): All, Promotion, Special Offer,
 * Announcement, Others. Cut out of FilterTabsFactory (case 2).
 */
public final class FilterTabEntries implements Function0<Object> {
    public final NotificationFragment fragment;

    public FilterTabEntries(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public final Object invoke() {
        NotificationFragment fragment = this.fragment;
                // Keys stay fixed English strings and only labels come from resources;
                // TabSelectionListener compares keys with "All", so renaming a key changes that
                // check.
                String allLabel = fragment.getString(2132017868);
                Pair all = new Pair<>("All", allLabel);
                String promotionLabel = fragment.getString(2132017871);
                Pair promotion = new Pair<>("Promotion", promotionLabel);
                String specialOfferLabel = fragment.getString(2132017872);
                Pair specialOffer = new Pair<>("Special Offer", specialOfferLabel);
                String announcementLabel = fragment.getString(2132017869);
                Pair announcement = new Pair<>("Announcement", announcementLabel);
                String othersLabel = fragment.getString(2132017870);
                // This order is the tab order: All, Promotion, Special Offer, Announcement,
                // Others.
                Iterable iterable = CollectionsKt.listOf(new Pair[]{all, promotion, specialOffer, announcement, new Pair<>("Others", othersLabel)});
                // For these five pairs the capacity is 5; 10 applies only when the size is
                // unknown.
                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (Pair pair : (Iterable<Pair>) iterable) {
                    Object key = pair.getFirst();
                    Object label = pair.getSecond();
                    list.add(new AbstractMap.SimpleEntry(key, label));
                }
                return list;
    }
}
