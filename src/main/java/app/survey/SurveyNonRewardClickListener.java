/*
 * Handles three buttons on the non-reward result screen by popping the fragment's back stack to
 * fixed destination ids. One of them then opens a web view on the transaction history.
 */
package app.survey;

import android.view.View;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.survey.SurveyNonRewardFragment;

import app.di.PopularWebViewNavDirections;

public final class SurveyNonRewardClickListener implements View.OnClickListener {
    public final int action;
    public final SurveyNonRewardFragment fragment;

    public SurveyNonRewardClickListener(SurveyNonRewardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: back to the start, 1: back to the start and open the transaction history, otherwise: pop to another destination.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // inclusive true also removes the target destination itself, and saveState
                    // false keeps no state for the popped entries.
                    Q1_2.l(this.fragment).popBackStack(2131361876, true, false);
                    return;
                }
            case 1:
                {
                    SurveyNonRewardFragment surveyNonRewardFragment = this.fragment;
                    Q1_2.l(surveyNonRewardFragment).popBackStack(2131361876, true, false);
                    // The pop runs before navigate, so the web view is pushed onto the already
                    // shortened stack.
                    Q1_2.l(surveyNonRewardFragment).navigate(new PopularWebViewNavDirections("https://customer.example/my-history/transactions", true, null, false));
                    return;
                }
            default:
                {
                    // inclusive is false here, so the target destination stays on top of the
                    // stack.
                    Q1_2.l(this.fragment).popBackStack(2131362608, false, false);
                    return;
                }
        }
    }
}
