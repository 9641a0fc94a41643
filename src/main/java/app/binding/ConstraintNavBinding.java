package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint root with a bottom navigation view and a divider view; all three
 * references are fixed at construction.
 */
public final class ConstraintNavBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final View divider;

    public ConstraintNavBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final BottomNavigationView bottomNav,
                                @NonNull final View divider) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always the constraint layout, never the navigation view.
        return rootLayout;
    }
}
