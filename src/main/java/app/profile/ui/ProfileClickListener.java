/*
 * Handles clicks on the profile screen: mode 0 navigates to the profile-edit destination through
 * the NavController that Q1_2.l returns for the fragment, and any other mode pops the back stack.
 */
package app.profile.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.profile.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, and every other value pops back.
     */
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
                Q1_2.l(this.fragment).navigate(new ActionOnlyNavDirections(R.id.toProfileEdit));
                return;
            default:
                NavController controller = Q1_2.l(this.fragment);
                controller.popBackStack();
                return;
        }
    }
}
