/*
 * Pairs a linear root with two buttons the caller has already found; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for two buttons
 * inside a linear layout.
 */
public final class LinearButtonPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    /**
     * The two Button parameters share a type, so their order alone decides which becomes
     * firstButton, and a swap still compiles.
     */
    public LinearButtonPairBinding(@NonNull final LinearLayout rootLayout,
            @NonNull final Button firstButton,
            @NonNull final Button secondButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
