package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint root with a toolbar, an action button, a list and a second constraint
 * layout named emptyLayout.
 */
public final class ToolbarRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final com.google.firebase.messaging.s_2 dataSource;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * rootLayout and emptyLayout are both ConstraintLayout, so swapping them compiles. getRoot
     * returns whichever view is passed first.
     */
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

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
