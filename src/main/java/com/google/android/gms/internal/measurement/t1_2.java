package com.google.android.gms.internal.measurement;

import com.garlelio.customer.domain.feature.campaign.model.RewardType;

/**
 * App helpers the minifier merged into a class under Play measurement's package; only the members
 * the app calls are here.
 */
public final class t1_2 {

    private t1_2() {
    }

    /**
     * The reward type of a game or survey outcome by its outcome type: "reward" is a reward,
     * "points" are points, and "no_outcome" or any other type is nothing.
     */
    public static RewardType o(String outcomeType) {
        switch (outcomeType) {
            case "reward":
                return RewardType.REWARD;
            case "points":
                return RewardType.POINT;
            default:
                return RewardType.NOTHING;
        }
    }
}
