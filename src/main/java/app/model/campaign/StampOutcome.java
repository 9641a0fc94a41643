/*
 * Immutable record of one campaign outcome with twenty-six fields: ids, ordering and position,
 * reward and user limits, two referral flags, several strings holding timestamps, options and
 * limits as text, a single Vouchers, and display state, image and name. The constructor stores
 * every argument without checks. equals compares the string fields with String.equals called on
 * this object's value and compares vouchers through Intrinsics.areEqual, while hashCode and
 * toString walk the same fields in declaration order, so a new field has to be added to all three.
 */
package app.model.campaign;

import app.contextmenu.MiscUtils;
import app.util.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StampOutcome {
    public final int id;
    public final int campaignId;
    public final String modularizableType;
    public final int modularizableId;
    public final String createdAt;
    public final String updatedAt;
    public final int ordering;
    public final int refereeRequiredForReward;
    public final int totalRewardLimit;
    public final int totalUserLimit;
    public final boolean awardToReferral;
    public final boolean awardToReferee;
    /**
     * Held as a String, unlike the int fields totalRewardLimit and totalUserLimit, so equality
     * compares its text rather than a number.
     */
    public final String totalReferreeLimit;
    public final int position;
    public final String totalReferreeRewardLimit;
    /**
     * Kept as text; equals compares the exact characters, so "0.5" and "0.50" make two outcomes
     * unequal.
     */
    public final String probability;
    public final String deletedAt;
    public final int pointsCount;
    public final String campaignType;
    public final String campaignOptions;
    public final String modularizableOptions;
    public final String expiresAt;
    /**
     * A single Vouchers object rather than a list, unlike the vouchers list held by Stamp.
     */
    public final Vouchers vouchers;
    public final String state;
    public final String image;
    public final String name;

    public StampOutcome(int id, int campaignId, String modularizableType, int modularizableId, String createdAt, String updatedAt, int ordering, int refereeRequiredForReward, int totalRewardLimit, int totalUserLimit, boolean awardToReferral, boolean awardToReferee, String totalReferreeLimit, int position, String totalReferreeRewardLimit, String probability, String deletedAt, int pointsCount, String campaignType, String campaignOptions, String modularizableOptions, String expiresAt, Vouchers vouchers, String state, String image, String name) {
        this.id = id;
        this.campaignId = campaignId;
        this.modularizableType = modularizableType;
        this.modularizableId = modularizableId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.ordering = ordering;
        this.refereeRequiredForReward = refereeRequiredForReward;
        this.totalRewardLimit = totalRewardLimit;
        this.totalUserLimit = totalUserLimit;
        this.awardToReferral = awardToReferral;
        this.awardToReferee = awardToReferee;
        this.totalReferreeLimit = totalReferreeLimit;
        this.position = position;
        this.totalReferreeRewardLimit = totalReferreeRewardLimit;
        this.probability = probability;
        this.deletedAt = deletedAt;
        this.pointsCount = pointsCount;
        this.campaignType = campaignType;
        this.campaignOptions = campaignOptions;
        this.modularizableOptions = modularizableOptions;
        this.expiresAt = expiresAt;
        this.vouchers = vouchers;
        this.state = state;
        this.image = image;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StampOutcome)) return false;
        StampOutcome stampOutcome = (StampOutcome) obj;
        int id = stampOutcome.id;
        if (this.id != id) return false;
        int campaign_id = stampOutcome.campaignId;
        if (this.campaignId != campaign_id) return false;
        String modularizable_type = stampOutcome.modularizableType;
        if (!modularizableType.equals(modularizable_type)) return false;
        int modularizable_id = stampOutcome.modularizableId;
        if (modularizableId != modularizable_id) return false;
        String created_at = stampOutcome.createdAt;
        // String comparisons are exact and case-sensitive, so a timestamp written in a different
        // format makes two outcomes unequal even if it names the same instant.
        if (!createdAt.equals(created_at)) return false;
        String updated_at = stampOutcome.updatedAt;
        if (!updatedAt.equals(updated_at)) return false;
        int ordering = stampOutcome.ordering;
        if (this.ordering != ordering) return false;
        int referee_required_for_reward = stampOutcome.refereeRequiredForReward;
        if (refereeRequiredForReward != referee_required_for_reward) return false;
        int total_reward_limit = stampOutcome.totalRewardLimit;
        if (totalRewardLimit != total_reward_limit) return false;
        int total_user_limit = stampOutcome.totalUserLimit;
        if (totalUserLimit != total_user_limit) return false;
        boolean award_to_referral = stampOutcome.awardToReferral;
        if (awardToReferral != award_to_referral) return false;
        boolean award_to_referee = stampOutcome.awardToReferee;
        if (awardToReferee != award_to_referee) return false;
        String total_referree_limit = stampOutcome.totalReferreeLimit;
        if (!totalReferreeLimit.equals(total_referree_limit)) return false;
        int position = stampOutcome.position;
        if (this.position != position) return false;
        String total_referree_reward_limit = stampOutcome.totalReferreeRewardLimit;
        if (!totalReferreeRewardLimit.equals(total_referree_reward_limit)) return false;
        String probability = stampOutcome.probability;
        if (!this.probability.equals(probability)) return false;
        String deleted_at = stampOutcome.deletedAt;
        if (!deletedAt.equals(deleted_at)) return false;
        int points_count = stampOutcome.pointsCount;
        if (pointsCount != points_count) return false;
        String campaign_type = stampOutcome.campaignType;
        if (!campaignType.equals(campaign_type)) return false;
        String campaign_options = stampOutcome.campaignOptions;
        if (!campaignOptions.equals(campaign_options)) return false;
        String modularizable_options = stampOutcome.modularizableOptions;
        if (!modularizableOptions.equals(modularizable_options)) return false;
        String expires_at = stampOutcome.expiresAt;
        if (!expiresAt.equals(expires_at)) return false;
        Vouchers vouchers = stampOutcome.vouchers;
        // Two outcomes that both lack a voucher compare equal here; otherwise Vouchers.equals
        // checks the id, code and validTo.
        if (!Intrinsics.areEqual(this.vouchers, vouchers)) return false;
        String state = stampOutcome.state;
        if (!this.state.equals(state)) return false;
        String image = stampOutcome.image;
        if (!this.image.equals(image)) return false;
        String name = stampOutcome.name;
        if (!this.name.equals(name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain in which each int is added and then multiplied by 31, strings
        // enter through MiscUtils.hashCombine or their own hashCode, and the two booleans
        // contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        // Example for the opening ints: id 3 and campaignId 4 give (3*31+4)*31 = 97*31 = 3007
        // before modularizableType is combined.
        int result = ((((((MiscUtils.hashCombine(MiscUtils.hashCombine((MiscUtils.hashCombine((this.id * 31 + this.campaignId) * 31, 31, this.modularizableType) + this.modularizableId) * 31, 31, this.createdAt), 31, this.updatedAt) + this.ordering) * 31 + this.refereeRequiredForReward) * 31 + this.totalRewardLimit) * 31 + this.totalUserLimit) * 31 + (this.awardToReferral ? 1231 : 1237)) * 31 + (this.awardToReferee ? 1231 : 1237)) * 31;
        // Adds totalReferreeLimit's hash, then position, as ((h + result)*31 + position)*31; the
        // final multiply makes room for the next field.
        result = ((this.totalReferreeLimit.hashCode() + result) * 31 + this.position) * 31;
        result = (this.totalReferreeRewardLimit.hashCode() + result) * 31;
        result = (this.probability.hashCode() + result) * 31;
        // deletedAt and pointsCount enter as ((h + result)*31 + pointsCount)*31 before
        // campaignType is combined.
        result = MiscUtils.hashCombine(((this.deletedAt.hashCode() + result) * 31 + this.pointsCount) * 31, 31, this.campaignType);
        result = (this.campaignOptions.hashCode() + result) * 31;
        result = MiscUtils.hashCombine((this.modularizableOptions.hashCode() + result) * 31, 31, this.expiresAt);
        // vouchers is the only field that may be null
        result = MiscUtils.hashCombine(MiscUtils.hashCombine((result + (this.vouchers == null ? 0 : this.vouchers.hashCode())) * 31, 31, this.state), 31, this.image);
        // name's hash is added last with no trailing multiply, so the final field carries weight 1
        // while earlier fields are scaled by powers of 31.
        return this.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The String fields cast to Object go through StringBuilder.append(Object), which prints a
        // null as the text null, the same as append(String) would.
        StringBuilder builder = new StringBuilder("StampOutcome(id=").append(this.id).append(", campaignId=").append(this.campaignId).append(", modularizableType=").append(this.modularizableType).append(", modularizableId=").append(this.modularizableId).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", ordering=").append(this.ordering).append(", refereeRequiredForReward=").append(this.refereeRequiredForReward).append(", totalRewardLimit=").append(this.totalRewardLimit).append(", totalUserLimit=").append(this.totalUserLimit).append(", awardToReferral=").append(this.awardToReferral).append(", awardToReferee=").append(this.awardToReferee).append(", totalReferreeLimit=").append((Object) this.totalReferreeLimit).append(", position=").append(this.position).append(", totalReferreeRewardLimit=").append((Object) this.totalReferreeRewardLimit).append(", probability=").append((Object) this.probability).append(", deletedAt=").append((Object) this.deletedAt).append(", pointsCount=").append(this.pointsCount).append(", campaignType=").append(this.campaignType).append(", campaignOptions=").append((Object) this.campaignOptions).append(", modularizableOptions=").append((Object) this.modularizableOptions).append(", expiresAt=").append(this.expiresAt).append(", vouchers=").append(this.vouchers).append(", state=").append(this.state).append(", image=").append(this.image).append(", name=");
        String name = this.name;
        // The closing field and parenthesis are handed to DialogUtils.finish, which produces the
        // returned string.
        return DialogUtils.finish(builder, name, ")");
    }
}
