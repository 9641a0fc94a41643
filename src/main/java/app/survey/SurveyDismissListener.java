/*
 * Confirms leaving the survey: on click it resets the held fragment's view model, dismisses the
 * held dialog, then pops one navigation entry. Both action branches run the same three steps in
 * the same order, so the action value does not change the outcome.
 */
package app.survey;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.survey.SurveyFragment;

public final class SurveyDismissListener implements View.OnClickListener {
    public final int action;
    public final SurveyFragment fragment;
    /**
     * The dialog that owns the clicked button. It is passed in at construction so the listener can
     * close it.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public SurveyDismissListener(SurveyFragment fragment, androidx.appcompat.app.AlertDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    // Resets the survey, closes the dialog and leaves the screen.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    SurveyFragment surveyFragment = this.fragment;
                    // The reset runs first and the dialog is dismissed second, so both happen
                    // before the back stack changes.
                    surveyFragment.getViewModel().reset();
                    this.dialog.dismiss();
                    androidx.navigation.NavController navController = Q1_2.l(surveyFragment);
                    // A NavHostController is popped through the instrumentation wrapper's
                    // popBackStack, and any other controller is popped directly.
                    if (!(navController instanceof androidx.navigation.NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                    }
                    return;
                }
            default:
                {
                    SurveyFragment surveyFragment = this.fragment;
                    surveyFragment.getViewModel().reset();
                    this.dialog.dismiss();
                    androidx.navigation.NavController navController = Q1_2.l(surveyFragment);
                    if (!(navController instanceof androidx.navigation.NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                    }
                    return;
                }
        }
    }
}
