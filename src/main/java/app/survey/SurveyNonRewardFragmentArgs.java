/*
 * Holds the arguments of the non-reward result destination: a required merchant name and an
 * optional survey outcome. fromBundle treats a missing outcome key as null but rejects a missing
 * or null merchant name. Equality and hash handle a null outcome as an ordinary value.
 */
package app.survey;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.domain.feature.campaign.model.SurveyOutcome;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SurveyNonRewardFragmentArgs implements NavArgs {
    public final String merchantName;
    public final SurveyOutcome outcome;

    public SurveyNonRewardFragmentArgs(String merchantName, SurveyOutcome outcome) {
        this.merchantName = merchantName;
        this.outcome = outcome;
    }

    public static final SurveyNonRewardFragmentArgs fromBundle(Bundle bundle) {
        SurveyOutcome surveyOutcome;
        bundle.setClassLoader(SurveyNonRewardFragmentArgs.class.getClassLoader());
        // The outcome is optional. Its type is checked and its value read only when the key
        // exists, and the stored value may itself be null.
        if (bundle.containsKey("outcome")) {
            // If SurveyOutcome could not travel in a Bundle, this throws
            // UnsupportedOperationException before any read.
            if (!Parcelable.class.isAssignableFrom(SurveyOutcome.class)
                    && !Serializable.class.isAssignableFrom(SurveyOutcome.class)) {
                throw new UnsupportedOperationException(SurveyOutcome.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            surveyOutcome = (SurveyOutcome) bundle.get("outcome");
        } else {
            surveyOutcome = null;
        }
        // The outcome is handled before the name, so a bundle missing the name still has its
        // outcome type checked first.
        if (!bundle.containsKey("merchantName")) {
            throw new IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("merchantName");
        // getString returns null both for a missing key and for a stored null. The containsKey
        // check above gives each case its own error message.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.");
        }
        return new SurveyNonRewardFragmentArgs(string, surveyOutcome);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyNonRewardFragmentArgs)) {
            return false;
        }
        SurveyNonRewardFragmentArgs surveyNonRewardFragmentArgs = (SurveyNonRewardFragmentArgs) obj;
        // areEqual is null-safe, so two args with the same name and null outcomes are equal.
        return Intrinsics.areEqual(this.merchantName, surveyNonRewardFragmentArgs.merchantName) && Intrinsics.areEqual(this.outcome, surveyNonRewardFragmentArgs.outcome);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.merchantName.hashCode();
        SurveyOutcome surveyOutcome = this.outcome;
        // A null outcome adds 0, so a name hash of n gives n*31.
        return (hashCode * 31) + (surveyOutcome == null ? 0 : surveyOutcome.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SurveyNonRewardFragmentArgs(merchantName=");
        sb.append(this.merchantName);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(")");
        return sb.toString();
    }
}
