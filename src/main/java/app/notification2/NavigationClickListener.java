package app.notification2;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.signup.SignUpFragment;
import navigation.BackStackDestination;

/**
 * Click handler for SignUpFragment. Variant 0 takes the back path. Any other variant calls n with
 * a fixed id and null arguments.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int variant;

    public final SignUpFragment fragment;

    public NavigationClickListener(SignUpFragment signUpFragment, int n) {
        this.variant = n;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                androidx.navigation.e_2 navControllerA = Q1_2.l(this.fragment);
                // When the controller is a BackStackDestination, the pop goes through
                // NavigationController.popBackStack instead of s.
                if (!(navControllerA instanceof BackStackDestination)) {
                    navControllerA.s();
                } else {
                    BackStackDestination navControllerA2 = (BackStackDestination) navControllerA;
                    NavigationController.popBackStack(navControllerA2);
                }
                return;
            default:
                Q1_2.l(this.fragment).n(2131362534, null, null);
        }
    }
}
