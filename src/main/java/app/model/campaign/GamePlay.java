/*
 * An immutable record of one game play: the game and campaign ids, the player's account identifier
 * and how the play was acquired, and the reward won with its RewardType, name, description, images
 * and points text. equals, hashCode and toString cover the eleven fields in constructor order.
 * Three getters expose outcomeType, images and rewardName under other names. hashCode calls
 * outcomeType and images directly, so both must be set before a GamePlay is hashed.
 */
package app.model.campaign;

import com.garlelio.customer.domain.feature.campaign.model.RewardType;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GamePlay {
    public final int campaignId;
    public final String description;
    public final int gameId;
    public final int gamePlayId;
    public final RewardImage2 images;
    public final RewardType outcomeType;
    public final String points;
    public final int rewardId;
    public final String rewardName;
    public final String userAccountIdentifier;
    public final String acquiredVia;

    public GamePlay(int gamePlayId, int gameId, String userAccountIdentifier, String acquiredVia, int campaignId, int rewardId, RewardType outcomeType, String rewardName, String description, RewardImage2 images, String points) {
        this.gamePlayId = gamePlayId;
        this.gameId = gameId;
        this.userAccountIdentifier = userAccountIdentifier;
        this.acquiredVia = acquiredVia;
        this.campaignId = campaignId;
        this.rewardId = rewardId;
        this.outcomeType = outcomeType;
        this.rewardName = rewardName;
        this.description = description;
        this.images = images;
        this.points = points;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamePlay)) {
            return false;
        }
        GamePlay gamePlay = (GamePlay) obj;
        // outcomeType is compared with != rather than areEqual, so two plays match only when they
        // hold the same RewardType instance. The strings and images go through Intrinsics.areEqual
        // and may be null.
        if (this.gamePlayId != gamePlay.gamePlayId || this.gameId != gamePlay.gameId || !Intrinsics.areEqual(this.userAccountIdentifier, gamePlay.userAccountIdentifier) || !Intrinsics.areEqual(this.acquiredVia, gamePlay.acquiredVia) || this.campaignId != gamePlay.campaignId || this.rewardId != gamePlay.rewardId || this.outcomeType != gamePlay.outcomeType || !Intrinsics.areEqual(this.rewardName, gamePlay.rewardName) || !Intrinsics.areEqual(this.description, gamePlay.description) || !Intrinsics.areEqual(this.images, gamePlay.images) || !Intrinsics.areEqual(this.points, gamePlay.points)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The integer fields enter the chain directly. For example, gamePlayId 1 and gameId 2 give
        // (31 + 2) * 31 = 1023 before userAccountIdentifier and acquiredVia are combined in.
        int hashCombine = MiscUtils.hashCombine(MiscUtils.hashCombine(((this.gamePlayId * 31) + this.gameId) * 31, 31, this.userAccountIdentifier), 31, this.acquiredVia);
        // campaignId and rewardId are added and multiplied by 31 in turn, keeping the field order
        // of equals.
        int hash = (((hashCombine + this.campaignId) * 31) + this.rewardId) * 31;
        int hashCombine2 = MiscUtils.hashCombine(MiscUtils.hashCombine((this.outcomeType.hashCode() + hash) * 31, 31, this.rewardName), 31, this.description);
        int hashCode = (this.images.hashCode() + hashCombine2) * 31;
        String points = this.points;
        // points is the only field with an explicit null test here; a null points adds 0.
        return hashCode + (points == null ? 0 : points.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GamePlay(id=");
        sb.append(this.gamePlayId);
        sb.append(", gameId=");
        sb.append(this.gameId);
        sb.append(", userAccountIdentifier=");
        sb.append(this.userAccountIdentifier);
        sb.append(", acquiredVia=");
        sb.append(this.acquiredVia);
        sb.append(", campaignId=");
        sb.append(this.campaignId);
        sb.append(", rewardId=");
        sb.append(this.rewardId);
        sb.append(", outcomeType=");
        sb.append(this.outcomeType);
        sb.append(", rewardName=");
        sb.append(this.rewardName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", points=");
        return DialogUtils.appendClose(sb, this.points, ")");
    }

    // The names the spin-the-wheel screen reads the outcome by.
    public final RewardType getRewardType() {
        return this.outcomeType;
    }

    /**
     * Returns the held images object itself, whose fields are final.
     */
    public final RewardImage2 getReward() {
        return this.images;
    }

    /**
     * This is the same value that toString prints as rewardName.
     */
    public final String getRewardTitle() {
        return this.rewardName;
    }
}
