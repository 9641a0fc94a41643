/*
 * Navigation arguments holding one campaign id, read from a Bundle, with equality and hashing
 * based on that id alone.
 */
package app.spinwheel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

public final class SpinWheelFragmentArgs implements NavArgs {
    public final long campaignId;

    public SpinWheelFragmentArgs(long campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * When BundleArgs.hasKey finds no campaign_id, the id defaults to 0, so a missing id cannot be
     * told apart from a stored 0.
     */
    public static final SpinWheelFragmentArgs fromBundle(Bundle bundle) {
        long id;
        if (BundleArgs.hasKey(bundle, "bundle", SpinWheelFragmentArgs.class, "campaign_id")) {
            id = bundle.getLong("campaign_id");
        } else {
            id = 0;
        }
        return new SpinWheelFragmentArgs(id);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpinWheelFragmentArgs)) {
            return false;
        }
        return this.campaignId == ((SpinWheelFragmentArgs) obj).campaignId;
    }

    public int hashCode() {
        long id = this.campaignId;
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so equal ids give equal
        // hashes.
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        return "SpinWheelFragmentArgs(campaignId=" + this.campaignId + ')';
    }
}
