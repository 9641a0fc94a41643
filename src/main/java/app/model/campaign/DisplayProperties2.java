/*
 * Immutable value holder for four image strings, one for each pairing of gift or stamp with an
 * active or inactive state; StampCardDetail keeps one as its displayProperties. equals compares
 * all four fields with Intrinsics.areEqual, and hashCode and toString visit the same fields in
 * declaration order, so a new field has to be added to all three methods and the constructor
 * together.
 */
package app.model.campaign;

import app.contextmenu.MiscUtils;
import app.util.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayProperties2 {
    public final String giftActiveImage;
    public final String stampActiveImage;
    public final String giftInactiveImage;
    public final String stampInactiveImage;

    public DisplayProperties2(String giftActiveImage, String stampActiveImage, String giftInactiveImage, String stampInactiveImage) {
        this.giftActiveImage = giftActiveImage;
        this.stampActiveImage = stampActiveImage;
        this.giftInactiveImage = giftInactiveImage;
        this.stampInactiveImage = stampInactiveImage;
    }

    /**
     * Two instances are equal only when all four image strings match; the checks return false at
     * the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DisplayProperties2)) return false;
        DisplayProperties2 displayProperties = (DisplayProperties2) obj;
        String giftActiveImage = displayProperties.giftActiveImage;
        if (!Intrinsics.areEqual(this.giftActiveImage, giftActiveImage)) return false;
        String stampActiveImage = displayProperties.stampActiveImage;
        if (!Intrinsics.areEqual(this.stampActiveImage, stampActiveImage)) return false;
        String giftInactiveImage = displayProperties.giftInactiveImage;
        if (!Intrinsics.areEqual(this.giftInactiveImage, giftInactiveImage)) return false;
        String stampInactiveImage = displayProperties.stampInactiveImage;
        if (!Intrinsics.areEqual(this.stampInactiveImage, stampInactiveImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from giftActiveImage's hash times 31, folds in stampActiveImage and then
        // giftInactiveImage through MiscUtils.hashCombine with 31, and adds stampInactiveImage's
        // hash last with no further multiply.
        return this.stampInactiveImage.hashCode() + MiscUtils.hashCombine(MiscUtils.hashCombine(this.giftActiveImage.hashCode() * 31, 31, this.stampActiveImage), 31, this.giftInactiveImage);
    }

    @Override
    public final String toString() {
        return DialogUtils.finish(new StringBuilder("DisplayProperties(giftActiveImage=").append(this.giftActiveImage).append(", stampActiveImage=").append(this.stampActiveImage).append(", giftInactiveImage=").append(this.giftInactiveImage).append(", stampInactiveImage="), this.stampInactiveImage, ")");
    }
}
