/*
 * A small immutable pair of a game id and a try count held as text, with equality and hashing over
 * both fields.
 */
package app.model.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignConfigLatest {
    public final int gameId;
    public final String tryCount;

    public CampaignConfigLatest(int gameId, String tryCount) {
        this.gameId = gameId;
        this.tryCount = tryCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignConfigLatest)) {
            return false;
        }
        CampaignConfigLatest campaignConfigLatest = (CampaignConfigLatest) obj;
        return this.gameId == campaignConfigLatest.gameId && Intrinsics.areEqual(this.tryCount, campaignConfigLatest.tryCount);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is gameId times 31 plus tryCount's hash, and a null tryCount adds 0; for
        // example, gameId 4 with a null tryCount hashes to 124.
        int hash = this.gameId * 31;
        String tryCount = this.tryCount;
        return hash + (tryCount == null ? 0 : tryCount.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CampaignConfigLatest(gameId=" + this.gameId + ", tryCount=" + this.tryCount + ")";
    }
}
