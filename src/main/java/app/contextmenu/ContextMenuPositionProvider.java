package app.contextmenu;

import bounds.IntBounds;

import layout.MathUtils;

import popup.PopupPositioner;

import androidx.compose.ui.unit.LayoutDirection;

public final class ContextMenuPositionProvider implements PopupPositioner {
    public final long contextOffset;

    public ContextMenuPositionProvider(long contextOffset) {
        this.contextOffset = contextOffset;
    }

    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupMainAxisSize) {
        int anchorLeft = anchorBounds.left;
        // Example: x 10 and y -4 pack as (10L << 32) | (-4 & 0xFFFFFFFFL), and the int casts give
        // back 10 and -4. Only the horizontal coordinate follows layout direction; vertical always
        // passes true.
        long offset = this.contextOffset;
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
        return MathUtils.packOffset(MathUtils.alignedCoordinate(layoutDirection == LayoutDirection.Ltr, anchorLeft + ((int) (offset >> 32)), (int) (popupMainAxisSize >> 32), (int) (windowSize >> 32)), MathUtils.alignedCoordinate(true, anchorBounds.top + ((int) (offset & 4294967295L)), (int) (popupMainAxisSize & 4294967295L), (int) (windowSize & 4294967295L)));
    }
}
