/*
 * Describes one popular reward: ids, merchant, texts, state, validity times kept as strings,
 * points, currency and display tags. Every field is set once in the constructor except
 * remainingBalance, which starts null and can be assigned later. Because equals and hashCode
 * include it, assigning it changes both results for the same object.
 */
package app.home.model;

import app.contextmenu.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopularReward {

    public final long id;
    public final String title;
    public final long merchantId;
    public final String merchantName;
    public final String description;
    public final long perxRewardId;
    /**
     * isPrivate is an int rather than a boolean; equals compares it numerically and hashCode adds
     * its raw value.
     */
    public final int isPrivate;
    public final String state;
    /**
     * beginsAt, endsAt, transactionIssuesAt and transactionExpiresAt are plain strings; nothing
     * here parses or orders them.
     */
    public final String beginsAt;
    public final String endsAt;
    public final int point;
    public final String currency;
    public final String rewardPublicityType;
    public final String images;
    public final String type;
    public final String orderTag;
    public final String category;
    public final String transactionIssuesAt;
    public final String transactionExpiresAt;
    /**
     * This is the only mutable field. Null means no balance has been set, and in that case it
     * hashes as 0.
     */
    public Integer remainingBalance;

    public PopularReward(long id, String title, long merchantId, String merchantName, String description, long perxRewardId, int isPrivate, String state, String beginsAt, String endsAt, int point, String currency, String rewardPublicityType, String images, String type, String orderTag, String category, String transactionIssuesAt, String transactionExpiresAt) {
        // Only description, endsAt and orderTag are checked for null. hashCode calls hashCode on
        // these three directly, while the other strings go through MiscUtils.hashCombine.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(endsAt, "endsAt");
        Intrinsics.checkNotNullParameter(orderTag, "orderTag");
        this.id = id;
        this.title = title;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.description = description;
        this.perxRewardId = perxRewardId;
        this.isPrivate = isPrivate;
        this.state = state;
        this.beginsAt = beginsAt;
        this.endsAt = endsAt;
        this.point = point;
        this.currency = currency;
        this.rewardPublicityType = rewardPublicityType;
        this.images = images;
        this.type = type;
        this.orderTag = orderTag;
        this.category = category;
        this.transactionIssuesAt = transactionIssuesAt;
        this.transactionExpiresAt = transactionExpiresAt;
        // Every new instance starts without a balance, so two rewards built from the same
        // arguments are equal until one of them gets a balance.
        this.remainingBalance = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularReward)) {
            return false;
        }
        PopularReward that = (PopularReward) other;
        // Fields are compared in declaration order, and the chain stops at the first mismatch. The
        // three constructor-checked strings and remainingBalance go through Intrinsics.areEqual;
        // the rest go through String.equals.
        return this.id == that.id && this.title.equals(that.title) && this.merchantId == that.merchantId && this.merchantName.equals(that.merchantName) && Intrinsics.areEqual(this.description, that.description) && this.perxRewardId == that.perxRewardId && this.isPrivate == that.isPrivate && this.state.equals(that.state) && this.beginsAt.equals(that.beginsAt) && Intrinsics.areEqual(this.endsAt, that.endsAt) && this.point == that.point && this.currency.equals(that.currency) && this.rewardPublicityType.equals(that.rewardPublicityType) && this.images.equals(that.images) && this.type.equals(that.type) && Intrinsics.areEqual(this.orderTag, that.orderTag) && this.category.equals(that.category) && this.transactionIssuesAt.equals(that.transactionIssuesAt) && this.transactionExpiresAt.equals(that.transactionExpiresAt) && Intrinsics.areEqual(this.remainingBalance, that.remainingBalance);
    }

    public final int hashCode() {
        long j = this.id;
        // Each long field (id, merchantId, perxRewardId) is reduced to an int by XORing its high
        // and low halves before the running hash is multiplied by 31.
        int hash = MiscUtils.hashCombine(((int) ((j >>> 32) ^ j)) * 31, 31, this.title);
        long j2 = this.merchantId;
        int hash2 = MiscUtils.hashCombine((hash + ((int) ((j2 >>> 32) ^ j2))) * 31, 31, this.merchantName);
        int hash3 = (this.description.hashCode() + hash2) * 31;
        long j3 = this.perxRewardId;
        // isPrivate, and point below, are added as plain ints; for example, isPrivate 1 adds 1
        // before the multiply by 31.
        int hash4 = MiscUtils.hashCombine(MiscUtils.hashCombine(((hash3 + ((int) ((j3 >>> 32) ^ j3))) * 31 + this.isPrivate) * 31, 31, this.state), 31, this.beginsAt);
        int hash5 = MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(((this.endsAt.hashCode() + hash4) * 31 + this.point) * 31, 31, this.currency), 31, this.rewardPublicityType), 31, this.images), 31, this.type);
        int hash6 = MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine((this.orderTag.hashCode() + hash5) * 31, 31, this.category), 31, this.transactionIssuesAt), 31, this.transactionExpiresAt);
        Integer balance = this.remainingBalance;
        // A null balance contributes 0, the same as a balance of 0; equals still tells those two
        // cases apart.
        return hash6 + (balance == null ? 0 : balance.hashCode());
    }

    public final String toString() {
        return "PopularReward(id=" + id + ", title=" + title + ", merchantId=" + merchantId + ", merchantName=" + merchantName + ", description=" + description + ", perxRewardId=" + perxRewardId + ", isPrivate=" + isPrivate + ", state=" + state + ", beginsAt=" + beginsAt + ", endsAt=" + endsAt + ", point=" + point + ", currency=" + currency + ", rewardPublicityType=" + rewardPublicityType + ", images=" + images + ", type=" + type + ", orderTag=" + orderTag + ", category=" + category + ", transactionIssuesAt=" + transactionIssuesAt + ", transactionExpiresAt=" + transactionExpiresAt + ", remainingBalance=" + remainingBalance + ')';
    }
}
