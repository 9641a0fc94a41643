package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import result.BiometricError;

/**
 * An app class the minifier merged under Glide's package: the callback NexBiometric's verify and
 * signUp report to. The callback members and the helpers the app calls are written here.
 */
public abstract class d_2 {

    /** The flow ended with an error; nothing more is reported. */
    public abstract void f(BiometricError error);

    /** The flow succeeded: Unit after sign-up, SignInCredentials after verify. */
    public abstract void y(Object result);

    /** The prompt passed and the flow goes on with its work; nothing is done by default. */
    public void n() {
    }

    /** Opens the dialer on the number; merged into this class by the minifier. */
    public static void s(Context context, String number) {
        com.garlelio.customer.appbase.extensions.ContactExtensionsKt.call(context, number);
    }

    /** Opens a mail app addressed to the address; merged into this class by the minifier. */
    public static void t(Context context, String address) {
        com.garlelio.customer.appbase.extensions.ContactExtensionsKt.email(context, address);
    }

    /** A short toast with text; merged into this class by the minifier. */
    public static void x(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Navigates by directions only when the current screen has that action, so a second tap after
     * the screen already moved on does nothing; merged into this class by the minifier.
     */
    public static void q(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }

    /**
     * Opens the device's security settings, where a fingerprint or face is enrolled (after no
     * biometric was found enrolled); merged into this class by the minifier.
     */
    public static void r(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    /**
     * Hands a list to the recycler view's list adapter, when it has one; merged into this class by
     * the minifier.
     */
    public static void A(androidx.recyclerview.widget.RecyclerView recyclerView, java.util.List list) {
        if (recyclerView.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter) recyclerView.getAdapter()).submitList(list);
        }
    }

    /**
     * Shows the items in the recycler view, each in a row of the layout that the binder fills;
     * returns the setup, whose list the adapter takes on submitList. Merged into this class by
     * the minifier.
     */
    public static <T> app.ui.list.ListSetup a(androidx.recyclerview.widget.RecyclerView recyclerView, java.util.List<T> items, int layout, kotlin.jvm.functions.Function2<T, android.view.View, kotlin.Unit> binder) {
        app.ui.list.ListSetup setup = new app.ui.list.ListSetup(recyclerView, layout, binder);
        setup.adapter.submitList(new java.util.ArrayList<Object>(items));
        return setup;
    }
}
