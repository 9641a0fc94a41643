/*
 * Pairs a reward id with a count of remaining rewards, with equality and hashing over both values.
 */
package app.home.model;

public final class RewardVisibilities {
    public final long perxRewardId;
    /**
     * The count is stored as given; no range is enforced here.
     */
    public final int remainingRewards;

    public RewardVisibilities(long perxRewardId, int remainingRewards) {
        this.perxRewardId = perxRewardId;
        this.remainingRewards = remainingRewards;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardVisibilities)) {
            return false;
        }
        RewardVisibilities that = (RewardVisibilities) other;
        return this.perxRewardId == that.perxRewardId && this.remainingRewards == that.remainingRewards;
    }

    public final int hashCode() {
        long j = this.perxRewardId;
        // The id is folded as Long.hashCode does, multiplied by 31, and the count is added; id 5
        // with 3 remaining gives 5*31+3 = 158.
        return (((int) ((j >>> 32) ^ j)) * 31) + this.remainingRewards;
    }

    public final String toString() {
        return "RewardVisibilities(perxRewardId=" + perxRewardId + ", remainingRewards=" + remainingRewards + ')';
    }
}
