/*
 * Binds a linear layout holding a tab strip and a ViewPager2. inflate builds the layout detached
 * and checks for both children, then returns the binding or throws naming the first absent one.
 * getRoot returns the linear root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull final LinearLayout rootLayout,
                            @NonNull final TabLayout tabLayout,
                            @NonNull final ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_cyvi_rel, null, false);
        // id tracks the current lookup, so a missing view_pager leaves it at R.id.view_pager and
        // the message ends with that view's full resource name. A missing tab_layout stops before
        // view_pager is looked up.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The cast throws ClassCastException unless the top view is a LinearLayout.
                return new TabPagerBinding((LinearLayout) view, tabLayout, viewPager);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
