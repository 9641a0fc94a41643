package app.contextmenu;

import geometry.OffsetValues;

import strings.StringDecoder;

public final class ContextMenuStatusOpen extends ContextMenuStatus {
    public final long offset;

    public ContextMenuStatusOpen(long offset) {
        this.offset = offset;
        // Open always carries a specified offset; an unspecified one must be modeled as
        // ContextMenuStatusClosed, so construction fails instead.
        if (!StringDecoder.isSpecified(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuStatusOpen)) {
            return false;
        }
        // Equality and hashCode both go through OffsetValues, so they stay consistent.
        return OffsetValues.same(this.offset, ((ContextMenuStatusOpen) obj).offset);
    }

    @Override
    public final int hashCode() {
        return OffsetValues.hash(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + ((Object) OffsetValues.describe(this.offset)) + ")";
    }
}
