package cards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home screen's raffle ticket card (layout_promo in fragment_home): its root and
 * the ticket count. HomeUiUpdater read it as app.util.TaggedHolder (kind 6).
 */
public final class CardBinding implements ViewBinding {
    // Layout variant; every variant has the same root.
    public final int variant;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView countView;

    public CardBinding(int variant, @NonNull ConstraintLayout container, @NonNull TextView countView) {
        this.variant = variant;
        this.container = container;
        this.countView = countView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
