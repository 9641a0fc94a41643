/*
 * Holds a linear root and four linear tabs that the caller has already found; nothing is looked up
 * here, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a linear layout containing
 * four linear layouts.
 */
public final class LinearTabsBinding implements ViewBinding {
    // Layout variant; every variant has the same root.
    public final int variant;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout firstTab;
    @NonNull
    public final LinearLayout secondTab;
    @NonNull
    public final LinearLayout thirdTab;
    @NonNull
    public final LinearLayout fourthTab;

    /**
     * All five layouts share a type, so only the argument order ties each tab to its field, and
     * swapping two tabs still compiles. The variant comes last and within this class only getRoot
     * reads it.
     */
    public LinearTabsBinding(@NonNull final LinearLayout rootLayout,
                                @NonNull final LinearLayout firstTab,
                                @NonNull final LinearLayout secondTab,
                                @NonNull final LinearLayout thirdTab,
                                @NonNull final LinearLayout fourthTab,
                                final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
