package app.notification2;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.signup.SignUpFragment;

/**
 * Click handler for SignUpFragment. Variant 0 takes the back path. Any other variant navigates to a
 * fixed id with null arguments.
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
                NavController navControllerA = Q1_2.l(this.fragment);
                // When the controller is a NavHostController, the pop goes through
                // NavigationController.popBackStack instead of directly.
                if (!(navControllerA instanceof NavHostController)) {
                    navControllerA.popBackStack();
                } else {
                    NavHostController navControllerA2 = (NavHostController) navControllerA;
                    NavigationController.popBackStack(navControllerA2);
                }
                return;
            default:
                Q1_2.l(this.fragment).navigate(2131362534, null, null);
        }
    }
}
