/*
 * Wraps a mutable long id. Equality compares the full value, while the hash takes the low 32 bits
 * shifted right by 8, so ids 256 and 257 both hash to 1.
 */
package app.ui2;

public final class StableId {
    public long stableId;

    @Override
    final public boolean equals(Object obj) {
        if (obj instanceof StableId) {
            StableId stableId = (StableId) obj;
            if (Long.valueOf(this.stableId).equals(stableId.stableId) && ((int) this.stableId) == ((int) stableId.stableId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    final public int hashCode() {
        long j = this.stableId;
        return ((int) j) >>> 8;
    }
}
