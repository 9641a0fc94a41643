/*
 * Binds the expired points list. inflate builds the layout detached and finds a load-more button,
 * a list and a toolbar. It also passes the empty-state box with three texts under it to a new s_2
 * object. getRoot returns the constraint root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

public final class ToolbarRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * inflate builds this from the empty box and three texts under it, and the same box object
     * also goes to emptyLayout.
     */
    @NonNull
    public final com.google.firebase.messaging.s_2 dataSource;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(@NonNull final ConstraintLayout rootLayout,
                                  @NonNull final MaterialButton actionButton,
                                  @NonNull final com.google.firebase.messaging.s_2 dataSource,
                                  @NonNull final ConstraintLayout emptyLayout,
                                  @NonNull final RecyclerView recyclerView,
                                  @NonNull final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.dataSource = dataSource;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates fragment_expired_points_list: the load-more button, and the empty box whose
     * texts (Burmese, English, English subtext) are the slots t, u, v of dataSource, s the box.
     */
    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_expired_points_list, null, false);
        // empty is looked up once and passed both to s_2 and as emptyLayout, so the two refer to
        // the same ConstraintLayout, and a change made through either shows in the other.
        ConstraintLayout empty = root.findViewById(R.id.empty_layout);
        // The three text ids go to s_2 in the order empty_text_my, empty_text_en,
        // empty_subtext_en. The cast throws ClassCastException unless the top view is a
        // ConstraintLayout.
        return new ToolbarRecyclerBinding((ConstraintLayout) root, root.findViewById(R.id.btn_load_more),
                new com.google.firebase.messaging.s_2(empty, root.findViewById(R.id.empty_text_my),
                        root.findViewById(R.id.empty_text_en), root.findViewById(R.id.empty_subtext_en)),
                empty, root.findViewById(R.id.recycler_view), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
