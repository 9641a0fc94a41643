/*
 * Handles clicks for the second sign-up fragment, with $r8$classId choosing the action: 0
 * navigates forward to a fixed destination id, and any other value pops the back stack.
 */
package app.notification2;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;

public final class SignUpBackClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SignUpSecondFragment f$0;

    public /* synthetic */ SignUpBackClickListener(SignUpSecondFragment signUpSecondFragment, int i) {
        this.$r8$classId = i;
        // The fragment is captured once and read on every click, so the listener must not outlive
        // that fragment's view.
        this.f$0 = signUpSecondFragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpSecondFragment signUpSecondFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Q1_2.l(signUpSecondFragment).navigate(2131362534, null, null);
                break;
            default:
                androidx.navigation.NavController navControllerFindNavController = Q1_2.l(signUpSecondFragment);
                // Back navigation goes through the New Relic instrumentation when possible
                if (!(navControllerFindNavController instanceof androidx.navigation.NavHostController)) {
                    // Only a NavHostController fits the NavigationController overload, so any
                    // other controller type pops directly.
                    navControllerFindNavController.popBackStack();
                    break;
                } else {
                    NavigationController.popBackStack((androidx.navigation.NavHostController) navControllerFindNavController);
                    break;
                }
        }
    }
}
