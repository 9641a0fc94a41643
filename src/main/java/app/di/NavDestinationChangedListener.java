/*
 * Reacts to each NavController destination change for MainActivity. It logs the new destination's
 * label and its parent's label, then sets the bottom navigation view and the status bar colour by
 * destination id. Finally it sets the soft-input mode, requested orientation and one window flag.
 * These settings live on the activity and its window, so each is written on every change, and
 * leaving a destination undoes what it set.
 */
package app.di;

import android.os.Bundle;
import android.view.Window;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import action.ViewAction;
import logging.LogHolder;
import androidx.navigation.NavController.OnDestinationChangedListener;
import logging.Logger2;

public final class NavDestinationChangedListener implements OnDestinationChangedListener {

    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        int i = MainActivity.zero;

        Logger2 logger = LogHolder.logger;
        // The label is logged as a string, then the parent's label, or null for a destination with
        // no parent.
        Object[] objArr = {String.valueOf(destination.getLabel())};
        Logger2.log(objArr);
        NavDestination parent = destination.getParent();
        Logger2.log(parent != null ? parent.getLabel() : null);
        Logger2.log();

        int i2 = destination.getId();
        MainActivity mainActivity = this.activity;
        // This is the only group that does not hide the bottom navigation view; instead a
        // ViewAction on it is posted 80 ms later, and the status bar gets the first colour with
        // false.
        if (i2 == 2131362608 || i2 == 2131362607 || i2 == 2131362606 || i2 == 2131362609 || i2 == 2131362610) {
            BottomNavigationView bnvCustomer = mainActivity.getBottomNavigationView();
            ViewExtensionsKt.postDelayed(bnvCustomer, 80L, new ViewAction(bnvCustomer, 0));
            Window window = mainActivity.getWindow();
            ViewExtensionsKt.setStatusBarColor(window, mainActivity, 2131099735, false);
            // shouldRefresh is asked on each arrival at these destinations; the general refresh
            // and badge setup run only when it returns true.
            if (mainActivity.getMainViewModel().shouldRefresh()) {
                mainActivity.getGeneralViewModel().refresh();
                mainActivity.setUpPocketMenuBadge(mainActivity.getBottomNavigationView());
            }
        } else if (i2 == 2131362646 || i2 == 2131362694 || i2 == 2131363094 || i2 == 2131363095 || i2 == 2131362639 || i2 == 2131362710 || i2 == 2131362689 || i2 == 2131362686 || i2 == 2131362714 || i2 == 2131362638 || i2 == 2131361912 || i2 == 2131363097 || i2 == 2131362911) {
            ViewExtensionsKt.hide(mainActivity.getBottomNavigationView());
            Window window2 = mainActivity.getWindow();
            ViewExtensionsKt.setStatusBarColor(window2, mainActivity, 2131099752, true);
        } else if (i2 == 2131362342) {
            Window window3 = mainActivity.getWindow();
            ViewExtensionsKt.setStatusBarColor(window3, mainActivity, 2131099752, true);
            ViewExtensionsKt.hide(mainActivity.getBottomNavigationView());
        } else if (i2 == 2131362341) {
            Window window4 = mainActivity.getWindow();
            ViewExtensionsKt.setStatusBarColor(window4, mainActivity, 2131099752, true);
            ViewExtensionsKt.hide(mainActivity.getBottomNavigationView());
        } else {
            // Any id not listed above falls here: the bottom navigation view is hidden, but the
            // status bar gets the same colour and false flag as the first group.
            ViewExtensionsKt.hide(mainActivity.getBottomNavigationView());
            Window window5 = mainActivity.getWindow();
            ViewExtensionsKt.setStatusBarColor(window5, mainActivity, 2131099735, false);
        }

        // Only this destination gets mode 16; every other one is set back to 32, so the mode does
        // not carry over after navigating away.
        if (destination.getId() == 2131362689) {
            mainActivity.getWindow().setSoftInputMode(16);
        } else {
            mainActivity.getWindow().setSoftInputMode(32);
        }

        // Orientation is set to -1 on this one destination and to 1 everywhere else, so it is
        // restored on leaving.
        if (destination.getId() == 2131362923) {
            mainActivity.setRequestedOrientation(-1);
        } else {
            mainActivity.setRequestedOrientation(1);
        }

        // Flag 512 is set on one destination and cleared on all others, so it never outlives that
        // screen.
        if (destination.getId() == 2131362812) {
            mainActivity.getWindow().setFlags(512, 512);
        } else {
            mainActivity.getWindow().clearFlags(512);
        }
    }
}
