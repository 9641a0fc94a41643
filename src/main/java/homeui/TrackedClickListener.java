package homeui;

import android.view.View;

import app.di.NoOpAction;
import app.home.actions.ClickHandler;

import com.garlelio.customer.feature.home.HomeFragment;

/**
 * A home button that needs a logged-in user: for one, the wrapped listener runs with the button as
 * its view; for a guest, the login-required dialog shows instead (sign-up, log-in, close) and the
 * wrapped action does not run. This is app.home.actions.ClickActionListener's kind 0, moved out;
 * kind is kept as HomeFragment passes it.
 */
public final class TrackedClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;
    public final View.OnClickListener listener;
    public final View view;

    public TrackedClickListener(HomeFragment fragment, View.OnClickListener listener, View view, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        HomeFragment homeFragment = this.fragment;
        if (homeFragment.getHomeViewModel().isLoggedIn()) {
            this.listener.onClick(this.view);
            return;
        }
        com.bumptech.glide.c_2.v(homeFragment.requireContext(), new ClickHandler(homeFragment, 22), new ClickHandler(homeFragment, 23), NoOpAction.INSTANCE);
    }
}
