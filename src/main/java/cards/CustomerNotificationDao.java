package cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_stamp_card_progress, the stamp card's progress (StampCampaignInfoProgress):
 * the merchant's image and name, the expiry, the stamps count, the progress bar and the row of
 * slots with the rewards at their positions. The last argument is the number the minifier gave
 * this binding (3); nothing reads it.
 */
public final class CustomerNotificationDao implements ViewBinding {
    public final View rootLayout;
    public final View contentLayout;
    public final View merchantImageView;
    public final View progressIndicator;
    public final View rewardsRecyclerView;
    public final View expiresText;
    public final View merchantNameText;
    public final View stampsTextView;
    public final int kind;

    public CustomerNotificationDao(View rootLayout, View contentLayout, View merchantImageView, View progressIndicator,
                                   View rewardsRecyclerView, View expiresText, View merchantNameText, View stampsTextView, int kind) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.merchantImageView = merchantImageView;
        this.progressIndicator = progressIndicator;
        this.rewardsRecyclerView = rewardsRecyclerView;
        this.expiresText = expiresText;
        this.merchantNameText = merchantNameText;
        this.stampsTextView = stampsTextView;
        this.kind = kind;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
