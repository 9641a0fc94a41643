package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import analytics.TrackEventKt;

import app.di.PopularWebViewNavDirections;

import com.garlelio.customer.feature.home.HomeFragment;

import kotlin.collections.MapsKt;

import widgets.CountdownBinding;

/**
 * The tap on the home flash sale card. While the card's "view detail" text shows (the sale has
 * started) it opens the flash sale page in the web view and tracks the tap; otherwise it does
 * nothing. This is app.click.ClickDispatcher's kind 3, moved out; kind is kept as HomeFragment
 * passes it.
 */
public final class CountdownClickListener implements View.OnClickListener {
    public final int kind;
    public final CountdownBinding binding;
    public final HomeFragment fragment;

    public CountdownClickListener(int kind, CountdownBinding binding, HomeFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Zero is View.VISIBLE. A hidden view makes the tap a no-op. Navigation happens before the
        // event is tracked.
        if (this.binding.viewDetailView.getVisibility() == 0) {
            NavHostFragment.findNavController(this.fragment).navigate(new PopularWebViewNavDirections("https://web.example/flash-sale", true, null, false));
            TrackEventKt.trackEvent(this.fragment.getSharedViewModel(), "YM_BTC_FlashSales", MapsKt.emptyMap(), false);
        }
    }
}
