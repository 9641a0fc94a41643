/*
 * An immutable stamp card holding an id, a state text, the campaign id, column and row counts, a
 * total slot count, reward position and outcome lists, a stamp count, an expiry text and a
 * MerchantSummary. The two lists are checked for null and kept as given. The counts are stored
 * without being checked against each other. equals, hashCode and toString cover all eleven fields
 * in constructor order.
 */
package app.model.campaign;

import app.contextmenu.MiscUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StampCard {
    public final int campaignId;
    public final int cols;
    public final int id;
    public final MerchantSummary merchant;
    public final Object outcomes;
    public final Object rewardPositions;
    public final int rows;
    public final String state;
    public final int totalSlots;
    public final int stamps;
    public final String expiresAt;

    /**
     * rewardPositions and outcomes arrive as List and are rejected when null. They are then kept
     * in Object-typed fields, so readers must cast them back.
     */
    public StampCard(int id, String state, int campaignId, int cols, int rows, int totalSlots, List rewardPositions, List outcomes, int stamps, String expiresAt, MerchantSummary merchant) {
        Intrinsics.checkNotNullParameter(rewardPositions, "rewardPositions");
        Intrinsics.checkNotNullParameter(outcomes, "outcomes");
        this.id = id;
        this.state = state;
        this.campaignId = campaignId;
        this.cols = cols;
        this.rows = rows;
        this.totalSlots = totalSlots;
        this.rewardPositions = rewardPositions;
        this.outcomes = outcomes;
        this.stamps = stamps;
        this.expiresAt = expiresAt;
        this.merchant = merchant;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampCard)) {
            return false;
        }
        StampCard stampCard = (StampCard) obj;
        // state, expiresAt and merchant are compared by calling equals on this card's values, so
        // those must be non-null. The lists go through Intrinsics.areEqual, which uses the list's
        // own equals, so lists with the same elements in the same order match.
        return this.id == stampCard.id && this.state.equals(stampCard.state) && this.campaignId == stampCard.campaignId && this.cols == stampCard.cols && this.rows == stampCard.rows && this.totalSlots == stampCard.totalSlots && Intrinsics.areEqual(this.rewardPositions, stampCard.rewardPositions) && Intrinsics.areEqual(this.outcomes, stampCard.outcomes) && this.stamps == stampCard.stamps && this.expiresAt.equals(stampCard.expiresAt) && this.merchant.equals(stampCard.merchant);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Read this from the inside out. id times 31 is combined with state. Then campaignId,
        // cols, rows and totalSlots are each added and multiplied by 31. Next come the two lists'
        // hashes and stamps, then expiresAt through MiscUtils.hashCombine, and finally merchant's
        // hash is added without a multiplier.
        return this.merchant.hashCode() + MiscUtils.hashCombine((((this.outcomes.hashCode() + ((this.rewardPositions.hashCode() + ((((((((MiscUtils.hashCombine(this.id * 31, 31, this.state) + this.campaignId) * 31) + this.cols) * 31) + this.rows) * 31) + this.totalSlots) * 31)) * 31)) * 31) + this.stamps) * 31, 31, this.expiresAt);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("StampCard(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", campaignId=");
        sb.append(this.campaignId);
        sb.append(", cols=");
        sb.append(this.cols);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", totalSlots=");
        sb.append(this.totalSlots);
        sb.append(", rewardPositions=");
        sb.append(this.rewardPositions);
        sb.append(", outcomes=");
        sb.append(this.outcomes);
        sb.append(", stamps=");
        sb.append(this.stamps);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", merchant=");
        sb.append(this.merchant);
        // The closing bracket is appended here directly, not through DialogUtils.appendClose.
        sb.append(")");
        return sb.toString();
    }
}
