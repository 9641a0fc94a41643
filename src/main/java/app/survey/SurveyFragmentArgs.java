/*
 * Holds the survey destination's navigation arguments, a campaign detail and an integer next-move
 * id. fromBundle rebuilds them, checking that each key is present, that the detail's type can be
 * stored in a Bundle, and that the detail is non-null. Equality, hash and string form cover both
 * fields.
 */
package app.survey;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SurveyFragmentArgs implements NavArgs {
    public final SurveyCampaignDetail campaignDetail;
    public final int nextMoveId;

    /** The survey, under the name the outcome step reads. */
    public final SurveyCampaignDetail getCampaign() {
        return this.campaignDetail;
    }

    public SurveyFragmentArgs(SurveyCampaignDetail campaignDetail, int nextMoveId) {
        this.campaignDetail = campaignDetail;
        this.nextMoveId = nextMoveId;
    }

    public static final SurveyFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set so that bundle.get can restore the custom detail type.
        bundle.setClassLoader(SurveyFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("campaignDetail")) {
            throw new IllegalArgumentException("Required argument \"campaignDetail\" is missing and does not have an android:defaultValue");
        }
        // A type that is neither Parcelable nor Serializable cannot travel in a Bundle, so this
        // fails with UnsupportedOperationException before anything is read.
        if (!Parcelable.class.isAssignableFrom(SurveyCampaignDetail.class)
                && !Serializable.class.isAssignableFrom(SurveyCampaignDetail.class)) {
            throw new UnsupportedOperationException(SurveyCampaignDetail.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null is rejected, because the detail is required to be
        // non-null.
        SurveyCampaignDetail surveyCampaignDetail = (SurveyCampaignDetail) bundle.get("campaignDetail");
        if (surveyCampaignDetail == null) {
            throw new IllegalArgumentException("Argument \"campaignDetail\" is marked as non-null but was passed a null value.");
        }
        // The id is checked after the detail, so a bundle missing both keys reports the detail
        // first. containsKey matters here because getInt returns 0 for a missing key.
        if (!bundle.containsKey("nextMoveId")) {
            throw new IllegalArgumentException("Required argument \"nextMoveId\" is missing and does not have an android:defaultValue");
        }
        return new SurveyFragmentArgs(surveyCampaignDetail, bundle.getInt("nextMoveId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyFragmentArgs)) {
            return false;
        }
        SurveyFragmentArgs surveyFragmentArgs = (SurveyFragmentArgs) obj;
        return Intrinsics.areEqual(this.campaignDetail, surveyFragmentArgs.campaignDetail) && this.nextMoveId == surveyFragmentArgs.nextMoveId;
    }

    @Override
    public final int hashCode() {
        // The detail is called without a null check. For example, a detail hash h with id 5 gives
        // h*31+5.
        return (this.campaignDetail.hashCode() * 31) + Integer.hashCode(this.nextMoveId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SurveyFragmentArgs(campaignDetail=");
        sb.append(this.campaignDetail);
        sb.append(", nextMoveId=");
        sb.append(this.nextMoveId);
        sb.append(")");
        return sb.toString();
    }
}
