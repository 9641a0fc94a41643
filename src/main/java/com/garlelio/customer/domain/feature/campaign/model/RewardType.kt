/*
 * Lists what a survey outcome grants: a reward, points, or nothing.
 */
package com.garlelio.customer.domain.feature.campaign.model

enum class RewardType {
    REWARD, POINT, NOTHING
}
