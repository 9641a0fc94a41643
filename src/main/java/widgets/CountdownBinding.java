package widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

/**
 * Binding for the home screen's flash sale card (layout_countdown in fragment_home): the countdown
 * to the sale, its title, and the "view detail" and "coming soon" texts, one of which shows.
 * HomeUiUpdater and ClickDispatcher read it as app.core.ResourceHolder.
 */
public final class CountdownBinding implements ViewBinding {
    // Layout variant; every variant has the same root.
    public final int variant;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EasyCountDownTextview timer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView viewDetailView;
    @NonNull
    public final TextView comingSoonView;
    /** The home callbacks' names for container and timer. */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EasyCountDownTextview countDownView;

    public CountdownBinding(@NonNull ConstraintLayout container, @NonNull EasyCountDownTextview timer,
                            @NonNull TextView titleView, @NonNull TextView viewDetailView,
                            @NonNull TextView comingSoonView, int variant) {
        this.variant = variant;
        this.container = container;
        this.timer = timer;
        this.titleView = titleView;
        this.viewDetailView = viewDetailView;
        this.comingSoonView = comingSoonView;
        this.root = container;
        this.countDownView = timer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
