package timer;

import com.garlelio.customer.feature.home.HomeFragment;

import ir.samanjafari.easycountdowntimer.CountDownInterface;

/**
 * The home flash sale countdown's callback: when the count reaches zero the home sections are
 * loaded again (HomeFragment.onRefresh), so the card turns to the started sale; ticks change
 * nothing. This is app.bridge.MultiDispatcher's kind 16, moved out. There the one callback it has
 * reloads the home and takes the time left, like a tick; a reload on every tick would fetch the
 * flash sale again and restart the countdown once a second, so the reload is taken as the finish
 * callback. kind is kept as HomeFragment passes it.
 */
public final class TickHandler implements CountDownInterface {
    public final HomeFragment fragment;
    public final int kind;

    public TickHandler(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTick(long time) {
    }

    @Override
    public final void onFinish() {
        this.fragment.onRefresh();
    }
}
