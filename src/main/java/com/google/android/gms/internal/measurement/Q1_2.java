package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * App helpers the minifier merged into a class under Play measurement's package; only the members
 * the app calls are here.
 */
public final class Q1_2 {

    private Q1_2() {
    }

    /** The navigation controller of the nav host that holds fragment. */
    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
