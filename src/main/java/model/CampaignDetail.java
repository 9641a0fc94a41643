/*
 * Immutable value holding a campaign's id, name, image and outcome type. Equality compares all
 * four fields, the hash combines them in the same order, and toString produces a labelled one-line
 * form.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignDetail {
    public final int campaignId;

    public final String campaignName;

    public final String image;

    public final String outcomeType;

    /**
     * The id comes last in the constructor although it is the first field, so callers must pass it
     * after the three strings.
     */
    public CampaignDetail(String campaignName, String image, String outcomeType, int campaignId) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.image = image;
        this.outcomeType = outcomeType;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the order id, name, image, outcome type, each with null-safe
        // Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignDetail)) {
            return false;
        } else {
            CampaignDetail detail = (CampaignDetail) other;
            if (campaignId != detail.campaignId) {
                return false;
            } else if (!Intrinsics.areEqual(campaignName, detail.campaignName)) {
                return false;
            } else if (!Intrinsics.areEqual(image, detail.image)) {
                return false;
            } else {
                return Intrinsics.areEqual(outcomeType, detail.outcomeType);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = campaignId * 31;
        // name and image are dereferenced directly, so hashing needs both non-null; only a null
        // outcomeType hashes as 0.
        int nameHash = campaignName.hashCode();
        int imageHash = image.hashCode();
        int outcomeHash = 0;
        if (outcomeType != null) {
            outcomeHash = outcomeType.hashCode();
        }

        // Example: id 1, name "a" (97), image "b" (98), null outcome gives 31+97=128, then
        // 128*31+98=4066, then 4066*31+0=126046.
        int result = idHash + nameHash;
        result = result * 31 + imageHash;
        result = result * 31 + outcomeHash;

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignDetail(id=");
        builder.append(campaignId);
        builder.append(", name=");
        builder.append(campaignName);
        builder.append(", image=");
        builder.append(image);
        // The labels are id, name and outComeType rather than the field names, which matters to
        // anything that reads this text.
        builder.append(", outComeType=");
        builder.append(outcomeType);
        builder.append(')');
        return builder.toString();
    }
}
