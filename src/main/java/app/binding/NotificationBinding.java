package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the notification list (fragment_notification): the toolbar with mark-all-read and
 * edit, the edit-mode controls, the selection bar (none, some or all checked), the tabs, the category bar, the list and its empty state.
 */
public final class NotificationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvMarkAllAsRead;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout layoutActionableControl;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final ImageView ivMarkRead;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout selectionLayout;
    @NonNull
    public final ImageView checkNoneIcon;
    @NonNull
    public final ImageView checkPartialIcon;
    @NonNull
    public final ImageView checkAllIcon;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView selectedCountText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final EmptyBinding layoutEmpty;

    /** The empty state: an icon and a title. */
    public static final class EmptyBinding {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final ImageView ivIcon;
        @NonNull
        public final TextView tvTitle;

        EmptyBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
            this.root = root;
            this.ivIcon = ivIcon;
            this.tvTitle = tvTitle;
        }
    }

    private NotificationBinding(View[] views, CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.ivBack = (ImageView) views[0];
        this.tvMarkAllAsRead = (TextView) views[1];
        this.ivEdit = (ImageView) views[2];
        this.layoutActionableControl = (LinearLayout) views[3];
        this.ivClose = (ImageView) views[4];
        this.tvEdit = (TextView) views[5];
        this.ivMarkRead = (ImageView) views[6];
        this.ivDelete = (ImageView) views[7];
        this.tabLayout = (TabLayout) views[8];
        this.filterContainer = (FrameLayout) views[9];
        this.rvCategory = (RecyclerView) views[10];
        this.rvNotification = (RecyclerView) views[11];
        this.layoutEmpty = new EmptyBinding((LinearLayout) views[12], (ImageView) views[13], (TextView) views[14]);
        this.selectionLayout = (LinearLayout) views[15];
        this.checkNoneIcon = (ImageView) views[16];
        this.checkPartialIcon = (ImageView) views[17];
        this.checkAllIcon = (ImageView) views[18];
        this.selectAllText = (TextView) views[19];
        this.selectedCountText = (TextView) views[20];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_notification, null, false);
        int[] ids = {R.id.ivBack, R.id.tvMarkAllAsRead, R.id.ivEdit, R.id.layoutActionableControl, R.id.ivClose,
                R.id.tvEdit, R.id.ivMarkRead, R.id.ivDelete, R.id.tabLayout, R.id.filterContainer, R.id.rvCategory,
                R.id.rvNotification, R.id.layoutEmpty, R.id.ivIcon, R.id.tvTitle, R.id.selectionLayout, R.id.checkNoneIcon,
                R.id.checkPartialIcon, R.id.checkAllIcon, R.id.selectAllText, R.id.selectedCountText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new NotificationBinding(views, (CoordinatorLayout) view);
    }
}
