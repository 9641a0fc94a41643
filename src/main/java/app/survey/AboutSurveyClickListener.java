package app.survey;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail;
import com.garlelio.customer.feature.survey.AboutSurveyFragment;

import app.binding.ProfileBinding;
import app.tasks.TaskDispatcher;

import zb.h_2;

/**
 * One listener class covers several buttons on the about-survey screen, and action picks the
 * behaviour.
 */
public final class AboutSurveyClickListener implements View.OnClickListener {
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
                    androidx.navigation.e_2 navController = Q1_2.l(this.fragment);
                    // Controllers of type T1.v_2 pop through NavigationController.popBackStack.
                    // Any other controller goes through s().
                    if (!(navController instanceof T1.v_2)) {
                        navController.s();
                    } else {
                        NavigationController.popBackStack((T1.v_2) navController);
                    }
                    return;
                }
            case 1:
                {
                    AboutSurveyFragment aboutSurveyFragment = this.fragment;
                    // Runs only when the terms are about to expand, meaning the current value is
                    // false.
                    if (!(Boolean) aboutSurveyFragment.getViewModel().termsExpanded.getValue()) {
                        w2.a_2 binding = aboutSurveyFragment.binding;
                        h_2.c(binding);
                        ProfileBinding profileBinding = (ProfileBinding) binding;
                        TaskDispatcher taskDispatcher = new TaskDispatcher(aboutSurveyFragment, 13);
                        // The task runs 100 ms later. This is after the flag below has been
                        // flipped in this same click.
                        profileBinding.scrollView.postDelayed(taskDispatcher, 100L);
                    }
                    CampaignFeature viewModel = aboutSurveyFragment.getViewModel();
                    // Negates the current value read from termsExpanded. That value must be
                    // non-null, or unboxing throws.
                    Boolean expanded = !(Boolean) aboutSurveyFragment.getViewModel().termsExpanded.getValue();
                    kotlinx.coroutines.flow.l_2 termsExpanded = viewModel.termsExpanded;
                    termsExpanded.k(null, expanded);
                    return;
                }
            default:
                {
                    AboutSurveyFragment aboutSurveyFragment = this.fragment;
                    SurveyCampaignDetail surveyCampaignDetail = (SurveyCampaignDetail) aboutSurveyFragment.getViewModel().campaignDetail.getValue();
                    // If the details have not loaded yet, the click does nothing.
                    if (surveyCampaignDetail != null) {
                        androidx.navigation.e_2 navController = Q1_2.l(aboutSurveyFragment);
                        Integer nextMoveId = aboutSurveyFragment.getViewModel().nextMoveId;
                        // A null nextMoveId would fail at the unboxing below. It must therefore be
                        // set whenever campaign details are present.
                        h_2.c(nextMoveId);
                        int intValue = nextMoveId;
                        navController.o(new OpenSurveyDirections(surveyCampaignDetail, intValue));
                    }
                    return;
                }
        }
    }
}
