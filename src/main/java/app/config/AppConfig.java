package app.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/**
 * Binding for the gifted reward's or voucher's details included in the gift confirm screen and
 * sheet: image, name, merchant, and the points row (container) that only rewards show.
 */
public final class AppConfig implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView merchantNameText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView pointsText;

    public AppConfig(@NonNull LinearLayout rootLayout, @NonNull ImageView image, @NonNull TextView nameText,
                     @NonNull TextView merchantNameText, @NonNull LinearLayout container, @NonNull TextView pointsText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.nameText = nameText;
        this.merchantNameText = merchantNameText;
        this.container = container;
        this.pointsText = pointsText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** Binds the included details layout (layout_gift_item_details) under this root. */
    @NonNull
    public static AppConfig bind(@NonNull View root) {
        return new AppConfig((LinearLayout) root, root.findViewById(R.id.iv_gift_item), root.findViewById(R.id.tv_gift_item_name),
                root.findViewById(R.id.tv_gift_item_merchant), root.findViewById(R.id.ll_gift_item_points),
                root.findViewById(R.id.tv_gift_item_points));
    }
}
