package app.survey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garlelio.customer.R;
import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail;

/**
 * From the about-survey screen to the survey's questions, with the survey and the game's next move
 * (the keys SurveyFragmentArgs reads).
 */
public final class OpenSurveyDirections implements NavDirections {
    public final SurveyCampaignDetail campaignDetail;
    public final int nextMoveId;

    public OpenSurveyDirections(SurveyCampaignDetail campaignDetail, int nextMoveId) {
        this.campaignDetail = campaignDetail;
        this.nextMoveId = nextMoveId;
    }

    @Override
    public final int getActionId() {
        return R.id.surveyFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("campaignDetail", this.campaignDetail);
        bundle.putInt("nextMoveId", this.nextMoveId);
        return bundle;
    }
}
