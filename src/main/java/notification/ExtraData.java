/*
 * Carries the optional extra payload of a notification as fourteen nullable strings: merchant,
 * transaction, campaign, game, reward and voucher details. Nothing is validated, and equals and
 * hashCode treat null as a value of its own. The constructor takes twelve arguments and sets
 * nextPage and rewardId to null. For every instance, those two fields therefore match in equals
 * and add nothing to the hash.
 */
package notification;

import app.util.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraData {
    /**
     * Kept as a string rather than a boolean. Nothing in this class parses it.
     */
    public final String shouldRenderPopup;
    public final String merchantId;
    public final String merchantName;
    public final String merchantBranchId;
    public final String transactionId;
    public final String transactionType;
    public final String type;
    public final String campaignId;
    /**
     * A raw string. No date parsing or ordering is done here.
     */
    public final String endDate;
    public final String campaignName;
    public final String gameType;
    public final String nextPage;
    public final String rewardId;
    public final String voucherId;

    /**
     * Each argument goes into the field of the same name. voucherId comes last in the argument
     * list and is stored after the two fields that are set to null.
     */
    public ExtraData(String shouldRenderPopup, String merchantId, String merchantName, String merchantBranchId, String transactionId, String transactionType, String type, String campaignId, String endDate, String campaignName, String gameType, String voucherId) {
        this.shouldRenderPopup = shouldRenderPopup;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.merchantBranchId = merchantBranchId;
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        this.type = type;
        this.campaignId = campaignId;
        this.endDate = endDate;
        this.campaignName = campaignName;
        this.gameType = gameType;
        // nextPage and rewardId have no constructor argument, so they stay null for every
        // instance.
        this.nextPage = null;
        this.rewardId = null;
        this.voucherId = voucherId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraData)) {
            return false;
        }
        ExtraData extraData = (ExtraData) obj;
        // A null-safe comparison of all fourteen fields in declaration order, including the two
        // that are always null. It stops at the first difference.
        return Intrinsics.areEqual(this.shouldRenderPopup, extraData.shouldRenderPopup) && Intrinsics.areEqual(this.merchantId, extraData.merchantId) && Intrinsics.areEqual(this.merchantName, extraData.merchantName) && Intrinsics.areEqual(this.merchantBranchId, extraData.merchantBranchId) && Intrinsics.areEqual(this.transactionId, extraData.transactionId) && Intrinsics.areEqual(this.transactionType, extraData.transactionType) && Intrinsics.areEqual(this.type, extraData.type) && Intrinsics.areEqual(this.campaignId, extraData.campaignId) && Intrinsics.areEqual(this.endDate, extraData.endDate) && Intrinsics.areEqual(this.campaignName, extraData.campaignName) && Intrinsics.areEqual(this.gameType, extraData.gameType) && Intrinsics.areEqual(this.nextPage, extraData.nextPage) && Intrinsics.areEqual(this.rewardId, extraData.rewardId) && Intrinsics.areEqual(this.voucherId, extraData.voucherId);
    }

    @Override
    public final int hashCode() {
        String shouldRenderPopup = this.shouldRenderPopup;
        // A fold with multiplier 31 over the fields in declaration order, with 0 standing for
        // null. For example, if only voucherId is set, every earlier step leaves the running value
        // at 0, so the result is just voucherId.hashCode().
        int result = (shouldRenderPopup == null ? 0 : shouldRenderPopup.hashCode()) * 31;
        String merchantId = this.merchantId;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        String merchantName = this.merchantName;
        result = (result + (merchantName == null ? 0 : merchantName.hashCode())) * 31;
        String merchantBranchId = this.merchantBranchId;
        result = (result + (merchantBranchId == null ? 0 : merchantBranchId.hashCode())) * 31;
        String transactionId = this.transactionId;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String transactionType = this.transactionType;
        result = (result + (transactionType == null ? 0 : transactionType.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String campaignId = this.campaignId;
        result = (result + (campaignId == null ? 0 : campaignId.hashCode())) * 31;
        String endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String campaignName = this.campaignName;
        result = (result + (campaignName == null ? 0 : campaignName.hashCode())) * 31;
        String gameType = this.gameType;
        result = (result + (gameType == null ? 0 : gameType.hashCode())) * 31;
        String nextPage = this.nextPage;
        // nextPage and rewardId are null for every instance. These two steps therefore only
        // multiply the running value by 31 each time.
        result = (result + (nextPage == null ? 0 : nextPage.hashCode())) * 31;
        String rewardId = this.rewardId;
        result = (result + (rewardId == null ? 0 : rewardId.hashCode())) * 31;
        String voucherId = this.voucherId;
        // No multiplication follows the last field, so voucherId's hash enters with weight 1.
        return result + (voucherId != null ? voucherId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order. The final value and the closing parenthesis are
        // handed to DialogUtils.appendClose, whose result is returned as the string.
        StringBuilder builder = new StringBuilder("ExtraData(shouldRenderPopup=");
        builder.append(this.shouldRenderPopup);
        builder.append(", merchantId=");
        builder.append(this.merchantId);
        builder.append(", merchantName=");
        builder.append(this.merchantName);
        builder.append(", merchantBranchId=");
        builder.append(this.merchantBranchId);
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append(", transactionType=");
        builder.append(this.transactionType);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", campaignId=");
        builder.append(this.campaignId);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", campaignName=");
        builder.append(this.campaignName);
        builder.append(", gameType=");
        builder.append(this.gameType);
        builder.append(", nextPage=");
        builder.append(this.nextPage);
        builder.append(", rewardId=");
        builder.append(this.rewardId);
        builder.append(", voucherId=");
        return DialogUtils.appendClose(builder, this.voucherId, ")");
    }
}
