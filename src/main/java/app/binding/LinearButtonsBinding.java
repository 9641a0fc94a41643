package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import app.viewbinding.ViewBindingHolder;

/**
 * Binding for a linear root with two buttons, a title text view and an AppConfig field.
 */
public final class LinearButtonsBinding implements ViewBindingHolder {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final AppConfig config;
    @NonNull
    public final TextView titleView;

    /**
     * firstButton and secondButton are both Button and are told apart only by argument position.
     */
    public LinearButtonsBinding(@NonNull final LinearLayout rootLayout,
                                @NonNull final Button firstButton,
                                @NonNull final Button secondButton,
                                @NonNull final AppConfig config,
                                @NonNull final TextView titleView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.config = config;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
