/*
 * Immutable description of one slot on a stamp card: its position, whether it shows an active or a
 * reward sticker, and the image to draw. The constructor's parameter order (position,
 * stickerImage, isActiveSticker, isRewardSticker) differs from the field order, so callers must
 * pass the image second and the two flags after it.
 */
package app.model.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class StickerSlot {
    public final int position;
    public final boolean isActiveSticker;
    public final boolean isRewardSticker;
    public final String stickerImage;

    public StickerSlot(int position, String stickerImage, boolean isActiveSticker, boolean isRewardSticker) {
        this.position = position;
        this.isActiveSticker = isActiveSticker;
        this.isRewardSticker = isRewardSticker;
        this.stickerImage = stickerImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickerSlot)) return false;
        StickerSlot stickerSlot = (StickerSlot) obj;
        int position = stickerSlot.position;
        if (this.position != position) return false;
        boolean isActiveSticker = stickerSlot.isActiveSticker;
        if (this.isActiveSticker != isActiveSticker) return false;
        boolean isRewardSticker = stickerSlot.isRewardSticker;
        if (this.isRewardSticker != isRewardSticker) return false;
        String stickerImage = stickerSlot.stickerImage;
        // The three primitive fields are checked first, so most mismatches return before the
        // null-safe image comparison.
        if (!Intrinsics.areEqual(this.stickerImage, stickerImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: position 2, active true and reward false give ((2*31+1231)*31+1237)*31 =
        // 1280920, to which the image hash is added.
        return this.stickerImage.hashCode() + (((this.position * 31 + (this.isActiveSticker ? 1231 : 1237)) * 31 + (this.isRewardSticker ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        int position = this.position;
        boolean isActiveSticker = this.isActiveSticker;
        boolean isRewardSticker = this.isRewardSticker;
        String stickerImage = this.stickerImage;
        String result = new StringBuilder("StickerSlot(position=").append(position).append(", isActiveSticker=").append(isActiveSticker).append(", isRewardSticker=").append(isRewardSticker).append(", stickerImage=").append(stickerImage).append(")").toString();
        return result;
    }
}
