/*
 * Carries the single integer campaign id argument of the about-survey destination, rebuilds it
 * from a navigation Bundle, and compares instances by that id.
 */
package app.survey;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AboutSurveyFragmentArgs implements NavArgs {
    public final int campaignId;

    public AboutSurveyFragmentArgs(int campaignId) {
        this.campaignId = campaignId;
    }

    public static final AboutSurveyFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AboutSurveyFragmentArgs.class.getClassLoader());
        // containsKey is checked first because getInt returns 0 for a missing key, and that 0
        // could not be told apart from a real id of 0.
        if (!bundle.containsKey("campaignId")) {
            throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
        }
        return new AboutSurveyFragmentArgs(bundle.getInt("campaignId"));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AboutSurveyFragmentArgs) && this.campaignId == ((AboutSurveyFragmentArgs) obj).campaignId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.campaignId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AboutSurveyFragmentArgs(campaignId=");
        sb.append(this.campaignId);
        sb.append(")");
        return sb.toString();
    }
}
