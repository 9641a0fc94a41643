/*
 * An immutable reward entry with an id, name, image url and text colour, plus a static helper that
 * copies an entry with a new text colour. name is required to be non-null; imgUrl and textColor
 * may be null and add 0 to the hash when they are.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignReward {
    public final int rewardId;
    public final String name;
    public final String imgUrl;
    public final String textColor;

    /**
     * The id comes last in this parameter list, but first in equals, hashCode and toString.
     */
    public CampaignReward(String name, String imgUrl, String textColor, int rewardId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.rewardId = rewardId;
        this.name = name;
        this.imgUrl = imgUrl;
        this.textColor = textColor;
    }

    /**
     * Builds a new reward that keeps rewardId, name and imgUrl from the given one and replaces
     * only textColor, which may be null. The given object is unchanged, since all its fields are
     * final. A null campaignReward throws at the first field read.
     */
    public static CampaignReward withTextColor(CampaignReward campaignReward, String textColor) {
        int rewardId = campaignReward.rewardId;
        String name = campaignReward.name;
        String imgUrl = campaignReward.imgUrl;
        Intrinsics.checkNotNullParameter(name, "name");
        return new CampaignReward(name, imgUrl, textColor, rewardId);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignReward)) {
            return false;
        }
        CampaignReward campaignReward = (CampaignReward) obj;
        return this.rewardId == campaignReward.rewardId && Intrinsics.areEqual(this.name, campaignReward.name) && Intrinsics.areEqual(this.imgUrl, campaignReward.imgUrl) && Intrinsics.areEqual(this.textColor, campaignReward.textColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, rewardId 3 starts the chain at 93, which goes with name into
        // MiscUtils.hashCombine before imgUrl and textColor are added.
        int hashCombine = MiscUtils.hashCombine(this.rewardId * 31, 31, this.name);
        String imgUrl = this.imgUrl;
        int hashCode = (hashCombine + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        String textColor = this.textColor;
        return hashCode + (textColor != null ? textColor.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CampaignReward(id=");
        sb.append(this.rewardId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imgUrl=");
        sb.append(this.imgUrl);
        sb.append(", textColor=");
        return DialogUtils.appendClose(sb, this.textColor, ")");
    }
}
