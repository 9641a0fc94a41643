package app.home.actions;

import android.view.MotionEvent;
import android.view.View;

import com.garlelio.customer.feature.home.HomeFragment;

import app.binding.PageIndicatorBinding;

/**
 * While the banner slider is touched, pull-to-refresh is off, so a sideways swipe of the banners
 * does not start a refresh; lifting the finger turns it on again. The touch is consumed. This is
 * app.startup.ViewTouchListener's kind 1, moved out.
 */
public final class SliderTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public SliderTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ((PageIndicatorBinding) this.fragment.bindingHolder).swipeRefresh.setEnabled(false);
        if (event.getAction() == 1) {
            ((PageIndicatorBinding) this.fragment.bindingHolder).swipeRefresh.setEnabled(true);
        }
        return true;
    }
}
