/*
 * Handles clicks on the about-survey screen, and the action number fixed at construction picks one
 * of three behaviours for the held fragment. One branch pops the back stack. One flips the view
 * model's termsExpanded flag and, when the section is about to open, posts a scroll task on the
 * scroll view. The last navigates to the survey with the loaded campaign detail and the view
 * model's nextMoveId.
 */
package app.survey;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail;
import com.garlelio.customer.feature.survey.AboutSurveyFragment;

import app.binding.ProfileBinding;
import app.survey.AboutSurveyScrollTask;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AboutSurveyClickListener implements View.OnClickListener {
    /**
     * Set once by the creator. Any value other than 0 and 1 falls to the default branch, so a new
     * behaviour needs its own case placed before default.
     */
    public final int action;
    public final AboutSurveyFragment fragment;

    public AboutSurveyClickListener(AboutSurveyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: navigate back, 1: toggle the terms section, otherwise: open the survey.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    NavController navController = Q1_2.l(this.fragment);
                    // A NavHostController is popped through the instrumentation wrapper's
                    // popBackStack, and any other controller is popped directly.
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                    return;
                }
            case 1:
                {
                    AboutSurveyFragment aboutSurveyFragment = this.fragment;
                    // The flag is read before it is flipped below, so only a collapsed section
                    // that is about to expand gets the scroll task. That task is posted before the
                    // flag changes and runs 100 ms after the click.
                    if (!(Boolean) aboutSurveyFragment.getViewModel().termsExpanded.getValue()) {
                        ViewBinding binding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(binding);
                        ProfileBinding profileBinding = (ProfileBinding) binding;
                        AboutSurveyScrollTask taskDispatcher = new AboutSurveyScrollTask(aboutSurveyFragment);
                        profileBinding.scrollView.postDelayed(taskDispatcher, 100L);
                    }
                    CampaignFeature viewModel = aboutSurveyFragment.getViewModel();
                    // The new value is the negation of the current one, so false becomes true and
                    // true becomes false. getValue is cast to Boolean and unboxed, so a null state
                    // value would throw here.
                    Boolean expanded = !(Boolean) aboutSurveyFragment.getViewModel().termsExpanded.getValue();
                    kotlinx.coroutines.flow.MutableStateFlow termsExpanded = viewModel.termsExpanded;
                    termsExpanded.setValue(expanded);
                    return;
                }
            default:
                {
                    AboutSurveyFragment aboutSurveyFragment = this.fragment;
                    SurveyCampaignDetail surveyCampaignDetail = (SurveyCampaignDetail) aboutSurveyFragment.getViewModel().campaignDetail.getValue();
                    // Nothing happens while the campaign detail is still null. Once it is set,
                    // nextMoveId must also be set, or checkNotNull throws before navigating.
                    if (surveyCampaignDetail != null) {
                        NavController navController = Q1_2.l(aboutSurveyFragment);
                        Integer nextMoveId = aboutSurveyFragment.getViewModel().nextMoveId;
                        Intrinsics.checkNotNull(nextMoveId);
                        int intValue = nextMoveId;
                        navController.navigate(new OpenSurveyDirections(surveyCampaignDetail, intValue));
                    }
                    return;
                }
        }
    }
}
