/*
 * Click listener bound to a notification fragment that either leaves the screen or reloads its
 * data; the clicked view is not used.
 */
package app.notification;

import T1.BackStackDestination;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.notification.listing.NotificationFragment;

// kind 0 navigates back, any other kind asks the shared view model to refresh.
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                androidx.navigation.e_2 navController = Q1_2.l(this.fragment);
                // When the controller is a BackStackDestination, the pop goes through the
                // NavigationController instrumentation helper; otherwise the controller's own s()
                // is called.
                if (!(navController instanceof BackStackDestination)) {
                    navController.s();
                } else {
                    NavigationController.popBackStack((BackStackDestination) navController);
                }
                return;
            }
            default: {
                // Runs the same refresh as kind 0 of FilterTabsFactory, here triggered by a click.
                this.fragment.getSharedViewModel().refresh();
                return;
            }
        }
    }

    public ToolbarClickListener(NotificationFragment notificationFragment, int n2) {
        this.kind = n2;
        this.fragment = notificationFragment;
    }
}
