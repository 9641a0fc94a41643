/*
 * Finds and holds the main activity's navigation views. inflate builds the layout detached and
 * hands it to bind, which looks up the four children one by one. bind either returns a binding
 * whose root is the constraint layout or throws naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlelio.customer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the main activity's layout (activity_main): a constraint root with the navigation
 * container, the login prompt, a divider and the bottom navigation view; all references are fixed
 * at construction.
 */
public final class ConstraintNavBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout navigationContainer;
    @NonNull
    public final LinearLayout loginPrompt;

    /**
     * The two LinearLayouts share a type, so navigationContainer must come before loginPrompt here
     * even though bind finds them in the opposite order.
     */
    public ConstraintNavBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final BottomNavigationView bottomNav,
                                @NonNull final View divider,
                                @NonNull final LinearLayout navigationContainer,
                                @NonNull final LinearLayout loginPrompt) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.divider = divider;
        this.navigationContainer = navigationContainer;
        this.loginPrompt = loginPrompt;
    }

    @NonNull
    public static ConstraintNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating to bind keeps the lookups in one place, so a tree inflated elsewhere can be
        // bound the same way.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks up every bound view; the message names the first id the layout lacks.
     */
    @NonNull
    public static ConstraintNavBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, and when a lookup fails the nested ifs fall
        // through with it unchanged. For example, a layout with bottom_navigation but no divider
        // leaves id at R.id.divider, so the message ends with divider's full resource name.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.login_prompt;
                LinearLayout loginPrompt = ViewBindings.findChildViewById(rootView, id);
                if (loginPrompt != null) {
                    id = R.id.navigation_container;
                    LinearLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
                    if (navigationContainer != null) {
                        // The cast throws ClassCastException if rootView is not a
                        // ConstraintLayout.
                        return new ConstraintNavBinding((ConstraintLayout) rootView, bottomNav, divider, navigationContainer, loginPrompt);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
