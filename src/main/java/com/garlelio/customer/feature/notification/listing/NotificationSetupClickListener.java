/*
 * Click listener that switches the notification list into or out of selection mode. Each variant
 * passes its own NotificationFragment$setupUI block, built with the fragment, to a_2.j, together
 * with the view lifecycle owner as processed by u_2.j. The variant then sets the adapter's
 * selection mode and the visibility of the three layouts, and finally updates the action label.
 * Cases 0 and 1 differ only in which setupUI block they pass. The default case turns selection off
 * and gives the default and select layouts the reverse of the values that the first two cases give
 * them.
 */
package com.garlelio.customer.feature.notification.listing;

import app.binding.NotificationBinding;

import android.view.View;

import androidx.lifecycle.u_2;
import androidx.viewbinding.ViewBinding;

public final class NotificationSetupClickListener implements View.OnClickListener {
    /**
     * 0 and 1 turn selection mode on and any other value turns it off.
     */
    public final int switchId;
    public final NotificationFragment fragment;
    public final NotificationBinding binding;

    public NotificationSetupClickListener(NotificationFragment notificationFragment, NotificationBinding notificationBinding, int switchId) {
        this.switchId = switchId;
        this.fragment = notificationFragment;
        this.binding = notificationBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0:
                NotificationFragment fragment = this.fragment;
                kotlinx.coroutines.a_2.j(u_2.j(fragment.getViewLifecycleOwner()), null, null, new NotificationFragment$setupUI$3$1(fragment, null), 3);
                // The adapter's mode is changed together with the layout swap, so the rows and the
                // toolbar stay in the same mode.
                fragment.getPagingAdapter().setSelectionMode(true);
                NotificationBinding notificationBinding = this.binding;
                notificationBinding.defaultModeLayout.setVisibility(8);
                notificationBinding.selectModeLayout.setVisibility(0);
                // Every variant gives the auxiliary layout the same value, whichever mode it
                // enters.
                notificationBinding.auxiliaryLayout.setVisibility(8);

                // The label is set on the fragment's current binding, while the layouts above use
                // the binding captured when the listener was built.
                ViewBinding viewBinding = fragment.viewBinding;
                NotificationBinding notificationBinding2 = (NotificationBinding) viewBinding;

                // Both turn-on variants use the same string resource; the turn-off variant uses a
                // different one.
                notificationBinding2.actionText.setText(fragment.getString(2132017985));

                return;
            case 1:
                NotificationFragment fragment2 = this.fragment;
                kotlinx.coroutines.a_2.j(u_2.j(fragment2.getViewLifecycleOwner()), null, null, new NotificationFragment$setupUI$4$1(fragment2, null), 3);
                fragment2.getPagingAdapter().setSelectionMode(true);
                NotificationBinding notificationBinding3 = this.binding;
                notificationBinding3.defaultModeLayout.setVisibility(8);
                notificationBinding3.selectModeLayout.setVisibility(0);
                notificationBinding3.auxiliaryLayout.setVisibility(8);

                ViewBinding viewBinding2 = fragment2.viewBinding;
                NotificationBinding notificationBinding4 = (NotificationBinding) viewBinding2;

                notificationBinding4.actionText.setText(fragment2.getString(2132017985));

                return;
            default:
                NotificationFragment fragment3 = this.fragment;
                kotlinx.coroutines.a_2.j(u_2.j(fragment3.getViewLifecycleOwner()), null, null, new NotificationFragment$setupUI$5$1(fragment3, null), 3);
                // Turning selection off here is the reverse of the two cases above.
                fragment3.getPagingAdapter().setSelectionMode(false);
                NotificationBinding notificationBinding5 = this.binding;
                notificationBinding5.defaultModeLayout.setVisibility(0);
                notificationBinding5.selectModeLayout.setVisibility(8);
                notificationBinding5.auxiliaryLayout.setVisibility(8);

                ViewBinding viewBinding3 = fragment3.viewBinding;
                NotificationBinding notificationBinding6 = (NotificationBinding) viewBinding3;

                // This restores the label shown when selection mode is off.
                notificationBinding6.actionText.setText(fragment3.getString(2132017949));

                return;
        }
    }
}
