package app.survey;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.survey.AboutSurveyFragment;

/** Back on the about-survey screen (kind 5 of the merged app.dispatch.FragmentBackCallback, moved out). */
public final class AboutSurveyBackCallback extends OnBackPressedCallback {
    public final AboutSurveyFragment target;

    public AboutSurveyBackCallback(AboutSurveyFragment target) {
        super(true);
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
                AboutSurveyFragment aboutSurveyFragment = (AboutSurveyFragment) target;
                NavController navController4 = Q1_2.l(aboutSurveyFragment);
                if (!(navController4 instanceof NavHostController)) {
                    navController4.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController4);
                }
                return;
    }
}
