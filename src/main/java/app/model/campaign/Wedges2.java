/*
 * An immutable wheel wedge with an image colour, image id and url, a hasReward flag and a position
 * string, held in CampaignConfig's wedges list. Equality covers all five fields and accepts null
 * strings. Two getters return position as the wedge's label.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Wedges2 {
    public final boolean hasReward;
    public final String imageColor;
    public final String imageUrl;
    public final int imageId;
    public final String position;

    public Wedges2(String imageColor, int imageId, String imageUrl, boolean hasReward, String position) {
        this.imageColor = imageColor;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.hasReward = hasReward;
        this.position = position;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wedges2)) {
            return false;
        }
        Wedges2 wedges2 = (Wedges2) obj;
        return Intrinsics.areEqual(this.imageColor, wedges2.imageColor) && this.imageId == wedges2.imageId && Intrinsics.areEqual(this.imageUrl, wedges2.imageUrl) && this.hasReward == wedges2.hasReward && Intrinsics.areEqual(this.position, wedges2.position);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hasReward adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses. imageColor and position are hashed directly, so they must be non-null here.
        return this.position.hashCode() + ((MiscUtils.hashCombine((this.imageId + (this.imageColor.hashCode() * 31)) * 31, 31, this.imageUrl) + (this.hasReward ? 1231 : 1237)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Wedges(imageColor=");
        sb.append(this.imageColor);
        sb.append(", imageId=");
        sb.append(this.imageId);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", hasReward=");
        sb.append(this.hasReward);
        sb.append(", position=");
        return DialogUtils.appendClose(sb, this.position, ")");
    }

    /** The text the spin-the-wheel screen writes on the wedge: its position. */
    public final String getWedgeLabel() {
        return this.position;
    }

    /** The same label, under the name SpinWheelFragment reads. */
    public final String getTitle() {
        // This delegates to getWedgeLabel, so a change to the label reaches both names at once.
        return getWedgeLabel();
    }
}
