/*
 * Binds the gift sheet. inflate builds it detached, finds two buttons and a text by id, and passes
 * the ll_gift_item subtree to AppConfig.bind to get the config object. getRoot returns the linear
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.garlelio.customer.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import androidx.viewbinding.ViewBinding;

public final class LinearButtonsBinding implements ViewBinding {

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

    /** The gift sheet: the receiver, the gifted item's details and two buttons. */
    @NonNull
    public static LinearButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException unless the sheet's top view is a LinearLayout.
        View root = inflater.inflate(R.layout.sheet_gift_reward, null, false);
        // By position, btn_done becomes firstButton, btn_gift_more becomes secondButton and
        // tv_recipient becomes titleView. AppConfig.bind runs before the constructor, so anything
        // it throws leaves inflate before a binding exists.
        return new LinearButtonsBinding((LinearLayout) root, root.findViewById(R.id.btn_done), root.findViewById(R.id.btn_gift_more),
                AppConfig.bind(root.findViewById(R.id.ll_gift_item)), root.findViewById(R.id.tv_recipient));
    }
}
