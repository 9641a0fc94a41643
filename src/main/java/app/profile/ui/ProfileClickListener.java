package app.profile.ui;

import android.view.View;

import app.navigation.BackStackDestination;
import app.navigation.NavActionDirections;

import androidx.navigation.e_2;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.profile.ProfileFragment;

/**
 * Mode 0 opens the profile edit screen; any other mode navigates back.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Q1_2.l(this.fragment).o(new NavActionDirections(R.id.toProfileEdit));
                return;
            default:
                e_2 controller = Q1_2.l(this.fragment);
                // Controllers that are BackStackDestination pop through
                // NavigationController.popBackStack; any other controller takes the s() path.
                if (!(controller instanceof BackStackDestination)) {
                    controller.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) controller);
                    return;
                }
        }
    }
}
