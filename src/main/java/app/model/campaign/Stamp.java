/*
 * Immutable record of one stamp: its id, owning account, campaign, state, trigger type, and two
 * lists of vouchers and outcomes. The constructor rejects null lists through
 * Intrinsics.checkNotNullParameter but leaves state and triggerType unchecked. equals, hashCode
 * and toString walk the seven fields in declaration order, so a new field has to be added to each
 * of them.
 */
package app.model.campaign;

import app.contextmenu.MiscUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Stamp {
    public final int stampId;
    public final int userAccountId;
    public final String state;
    public final int campaignId;
    public final List vouchers;
    public final List outcomes;
    public final String triggerType;

    public Stamp(int stampId, int userAccountId, String state, int campaignId, List vouchers, List outcomes, String triggerType) {
        // Throws before any field is assigned when vouchers or outcomes is null, so a constructed
        // Stamp always holds both lists.
        Intrinsics.checkNotNullParameter(vouchers, "vouchers");
        Intrinsics.checkNotNullParameter(outcomes, "outcomes");
        this.stampId = stampId;
        this.userAccountId = userAccountId;
        this.state = state;
        this.campaignId = campaignId;
        this.vouchers = vouchers;
        this.outcomes = outcomes;
        this.triggerType = triggerType;
    }

    /**
     * state and triggerType are compared null-safely, so a null on either side compares unequal
     * unless both are null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Stamp)) return false;
        Stamp stamp = (Stamp) obj;
        int id = stamp.stampId;
        if (this.stampId != id) return false;
        int user_account_id = stamp.userAccountId;
        if (this.userAccountId != user_account_id) return false;
        String state = stamp.state;
        if (!Intrinsics.areEqual(this.state, state)) return false;
        int campaign_id = stamp.campaignId;
        if (this.campaignId != campaign_id) return false;
        List vouchers = stamp.vouchers;
        // List comparison goes through List.equals, so the vouchers must match element by element
        // in the same order; the same lists in a different order make two stamps unequal.
        if (!Intrinsics.areEqual(this.vouchers, vouchers)) return false;
        List outcomes = stamp.outcomes;
        if (!Intrinsics.areEqual(this.outcomes, outcomes)) return false;
        String trigger_type = stamp.triggerType;
        if (!Intrinsics.areEqual(this.triggerType, trigger_type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: stampId*31 + userAccountId, times 31, combined with state,
        // plus campaignId, times 31, then vouchers and outcomes folded in through
        // MiscUtils.hashCombineList, with triggerType's hash added last. Example for the integer
        // prefix: stampId 2 and userAccountId 7 give (2*31+7)*31 = 69*31 = 2139 before state is
        // combined.
        return this.triggerType.hashCode() + MiscUtils.hashCombineList(this.outcomes, MiscUtils.hashCombineList(this.vouchers, (MiscUtils.hashCombine((this.stampId * 31 + this.userAccountId) * 31, 31, this.state) + this.campaignId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.stampId;
        int userAccountId = this.userAccountId;
        String state = this.state;
        int campaignId = this.campaignId;
        List vouchers = this.vouchers;
        List outcomes = this.outcomes;
        String triggerType = this.triggerType;
        StringBuilder builder = new StringBuilder("Stamp(id=").append(id).append(", userAccountId=").append(userAccountId).append(", state=").append(state).append(", campaignId=").append(campaignId).append(", vouchers=").append(vouchers).append(", outcomes=").append(outcomes).append(", triggerType=").append(triggerType).append(")");
        String actualToString = builder.toString();
        return actualToString;
    }
}
