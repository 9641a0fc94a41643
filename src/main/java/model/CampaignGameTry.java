/*
 * Immutable pair of a campaign id and an optional try count, compared and hashed on both fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignGameTry {
    public final int campaignId;

    /**
     * Boxed so it can be null; a null value hashes as 0 and equals only another null.
     */
    public final Integer numberOfTries;

    public CampaignGameTry(int campaignId, Integer numberOfTries) {
        this.campaignId = campaignId;
        this.numberOfTries = numberOfTries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignGameTry)) {
            return false;
        } else {
            CampaignGameTry gameTry = (CampaignGameTry) other;
            if (campaignId != gameTry.campaignId) {
                return false;
            } else {
                return Intrinsics.areEqual(numberOfTries, gameTry.numberOfTries);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = campaignId * 31;
        Integer tries = numberOfTries;
        int triesHash;
        triesHash = tries == null ? 0 : tries.hashCode();

        // Example: id 2 with 3 tries hashes to 2*31+3=65, and with null tries to 62.
        return idHash + triesHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignGameTry(campaignId=");
        builder.append(campaignId);
        builder.append(", numberOfTries=");
        builder.append(numberOfTries);
        builder.append(')');
        return builder.toString();
    }
}
