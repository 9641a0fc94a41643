/*
 * Routes taps on the OTP verification screen to one of three actions, chosen by the integer type
 * fixed at construction. Type 0 asks the forgot-PIN view model for a new OTP by phone number. Type
 * 1 pops the navigation back stack. Any other value asks the login view model for a new OTP by
 * username. Each request branch reads its input from the fragment's navigation arguments at the
 * moment of the tap.
 */
package app.notification2;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest;
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel;
import com.garlelio.customer.feature.login.LoginViewModel;
import com.garlelio.customer.feature.profile.vos.ForgotPinOTPConfigVO;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;

public final class OtpClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is forgot-PIN resend, 1 is back navigation, and every other
     * value takes the login resend path.
     */
    public final int type;
    public final SignUpOtpVerifyFragment fragment;

    public OtpClickHandler(SignUpOtpVerifyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignUpOtpVerifyFragment fragment = this.fragment;
                ForgotPinViewModel viewModel = fragment.getForgotPinViewModel();
                ForgotPinOTPConfigVO forgotPinConfig = fragment.getArgs().forgotPinConfig;
                String phone;
                if (forgotPinConfig != null) {
                    phone = forgotPinConfig.phone;
                } else {
                    phone = null;
                }
                // A missing config or a missing phone is sent as an empty string rather than null,
                // so the request is still made.
                viewModel.requestOtpForgotPin(phone == null ? "" : phone);
                return;
            case 1:
                NavController navController = Q1_2.l(this.fragment);
                // A NavHostController goes through the New Relic NavigationController wrapper's
                // popBackStack; any other controller pops itself directly.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            default:
                SignUpOtpVerifyFragment fragment2 = this.fragment;
                LoginViewModel viewModel2 = fragment2.getLoginViewModel();
                LoginRequest loginRequest = fragment2.getArgs().loginRequest;
                String username;
                if (loginRequest != null) {
                    username = loginRequest.username;
                } else {
                    username = null;
                }
                // Uses the same empty-string fallback as type 0, here for a missing login request
                // or username.
                viewModel2.requestOtp(username == null ? "" : username);
                return;
        }
    }
}
