package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding of a notification row (item_notification): read/unread background, check box, icon,
 * title, message and date.
 */
public final class ItemNotificationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView dateText;

    private ItemNotificationBinding(FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.background = views[0];
        this.checkBox = (ImageView) views[1];
        this.icon = (ImageView) views[2];
        this.titleText = (TextView) views[3];
        this.messageText = (TextView) views[4];
        this.dateText = (TextView) views[5];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int[] ids = {R.id.background, R.id.checkBox, R.id.icon, R.id.titleText, R.id.messageText, R.id.dateText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ItemNotificationBinding((FrameLayout) view, views);
    }
}
