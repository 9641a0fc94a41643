/*
 * Navigation arguments for SurveyRewardFragment, holding one SurveyOutcome that fromBundle() reads
 * from a Bundle. The outcome may be null. Equality, hash and text form all depend on the outcome
 * alone.
 */
package app.survey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garlelio.customer.domain.feature.campaign.model.SurveyOutcome;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyRewardFragmentArgs implements NavArgs {
    public final SurveyOutcome outcome;

    public SurveyRewardFragmentArgs(SurveyOutcome surveyOutcome) {
        this.outcome = surveyOutcome;
    }

    public static final SurveyRewardFragmentArgs fromBundle(Bundle bundle) {
        SurveyOutcome surveyOutcome;
        // Setting this class's loader lets the Bundle unmarshal SurveyOutcome when the value is
        // read.
        bundle.setClassLoader(SurveyRewardFragmentArgs.class.getClassLoader());
        // A missing key yields null rather than an error, so users of outcome must handle its
        // absence.
        if (!bundle.containsKey("outcome")) {
            surveyOutcome = null;
        } else {
            Class cls = SurveyOutcome.class;
            // Throws UnsupportedOperationException before reading if SurveyOutcome is neither
            // Parcelable nor Serializable. Enums pass this check because every Java enum
            // implements Serializable.
            if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
                throw new UnsupportedOperationException(SurveyOutcome.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key present with a null value also gives a null outcome.
            surveyOutcome = (SurveyOutcome) bundle.get("outcome");
        }
        return new SurveyRewardFragmentArgs(surveyOutcome);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyRewardFragmentArgs)) {
            return false;
        }
        SurveyRewardFragmentArgs surveyRewardFragmentArgs = (SurveyRewardFragmentArgs) obj;
        SurveyOutcome surveyOutcome = this.outcome;
        if (!Intrinsics.areEqual(surveyOutcome, surveyRewardFragmentArgs.outcome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SurveyOutcome surveyOutcome = this.outcome;
        // A null outcome hashes to 0. This matches equals, which treats two null outcomes as
        // equal.
        return surveyOutcome == null ? 0 : surveyOutcome.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyRewardFragmentArgs(outcome=" + this.outcome + ")";
    }
}
