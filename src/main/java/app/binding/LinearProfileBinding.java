/*
 * Binds the gift confirm layout. inflate builds it detached, finds the confirm button, an image
 * and two texts by id, and builds an AppConfig from the ll_gift_item subtree. getRoot returns the
 * linear root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.garlelio.customer.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import androidx.viewbinding.ViewBinding;

public final class LinearProfileBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppConfig config;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView bioView;

    public LinearProfileBinding(@NonNull final LinearLayout rootLayout,
                                @NonNull final Button actionButton,
                                @NonNull final AppConfig config,
                                @NonNull final ImageView avatarView,
                                @NonNull final TextView nameView,
                                @NonNull final TextView bioView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.config = config;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.bioView = bioView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** The gift confirm screen: title, receiver, the gifted item's details and two buttons. */
    @NonNull
    public static LinearProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
        View root = inflater.inflate(R.layout.fragment_gift_reward_confirm, null, false);
        // Ids map by position, not by field name: btn_confirm goes to actionButton, iv_gift_sheet
        // to avatarView, tv_title to nameView and tv_recipient to bioView. nameView and bioView
        // share a type, so swapping them still compiles.
        return new LinearProfileBinding((LinearLayout) root, root.findViewById(R.id.btn_confirm), AppConfig.bind(root.findViewById(R.id.ll_gift_item)),
                root.findViewById(R.id.iv_gift_sheet), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_recipient));
    }
}
