/*
 * Handles clicks on the login screen. clickId is fixed per instance and chooses between a back
 * press through the activity's dispatcher and two navigation actions.
 */
package app.customer.login;

import android.view.View;

import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.login.LoginFragment;

import androidx.navigation.ActionOnlyNavDirections;

public final class LoginClickListener implements View.OnClickListener {
    public final int clickId;
    public final LoginFragment loginFragment;

    public LoginClickListener(LoginFragment loginFragment, int clickId) {
        this.clickId = clickId;
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                loginFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Q1_2.l(loginFragment).navigate(new ActionOnlyNavDirections(R.id.loginToSignUp));
                break;
            // Every id other than 0 and 1 opens the forgot-PIN destination, so a new button needs
            // its own case before default.
            default:
                Q1_2.l(loginFragment).navigate(new ActionOnlyNavDirections(R.id.actionLoginFragmentToForgotPinFragment));
                break;
        }
    }
}
