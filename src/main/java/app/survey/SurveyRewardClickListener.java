/*
 * Click handler for the survey reward screen. Kind 0 leaves the survey by popping the back stack
 * through the home destination. Any other kind does the same and then navigates to a fixed
 * deep-link Uri.
 */
package app.survey;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.measurement.UiSupport;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.survey.SurveyRewardFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

public final class SurveyRewardClickListener implements View.OnClickListener {
    public final int kind;
    public final SurveyRewardFragment fragment;

    public SurveyRewardClickListener(SurveyRewardFragment surveyRewardFragment, int kind) {
        this.kind = kind;
        this.fragment = surveyRewardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The inclusive pop also removes the home destination, and saveState false
                // discards the popped entries' state.
                UiSupport.findNavController(this.fragment).popBackStack(R.id.homeFragment, true, false);
                break;
            default:
                SurveyRewardFragment surveyRewardFragment = this.fragment;
                // The pop runs before the deep link, so navigation starts from the stack left
                // after removing home and everything above it.
                UiSupport.findNavController(surveyRewardFragment).popBackStack(R.id.homeFragment, true, false);
                DeepLinkingKt.navigateToDeepLink(UiSupport.findNavController(surveyRewardFragment), Uri.parse("https://app.example/my-account"));
                break;
        }
    }
}
