/*
 * Click listener for the profile-edit fragment whose action is chosen by kind: kind 0 navigates
 * back, kind 1 opens a selection sheet of states and any other kind opens one of townships.
 */
package app.profile.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.profile.ProfileEditFragment;

import app.navigation.BackStackDestination;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ProfileEditFragment fragment;

    public ClickHandler(ProfileEditFragment profileEditFragment, int kind) {
        this.kind = kind;
        this.fragment = profileEditFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The destination from Q1_2.l is popped through NavigationController.popBackStack
                // when it is a BackStackDestination; otherwise its own s() is called.
                androidx.navigation.e_2 destination = Q1_2.l(this.fragment);
                if (!(destination instanceof BackStackDestination)) {
                    destination.s();
                    return;
                } else {
                    NavigationController.popBackStack((BackStackDestination) destination);
                    return;
                }
            case 1:
                ProfileEditFragment profileEditFragment = this.fragment;
                // With an empty list the click does nothing, so no sheet opens until the view
                // model holds states; the township branch below follows the same rule.
                if (!profileEditFragment.getViewModel().states.isEmpty()) {
                    profileEditFragment.showSelectionSheet("sheet_state", profileEditFragment.getViewModel().states);
                    return;
                }
                return;
            default:
                ProfileEditFragment profileEditFragment2 = this.fragment;
                if (!profileEditFragment2.getViewModel().townships.isEmpty()) {
                    profileEditFragment2.showSelectionSheet("sheet_township", profileEditFragment2.getViewModel().townships);
                    return;
                }
                return;
        }
    }
}
