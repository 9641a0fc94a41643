package app.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.ScrollComposeBinding;

import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;

/**
 * A step posted to a screen's view. Kind 12 (the spin-the-wheel screen's terms toggle posts it
 * when the terms open) scrolls the screen to its end, where the opened terms are.
 */
public final class FragmentRunnable implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public FragmentRunnable(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScrollComposeBinding binding = (ScrollComposeBinding) ((TestSpinWheelFragment) this.fragment).bindingHolder;
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
