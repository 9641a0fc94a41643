/*
 * Defines a fixed set of three campaign game kinds.
 */
package com.garlelio.customer.feature.webview

enum class GameCampaignTypes {
    /**
     * Ordinals follow this order: HIT_THE_PINATA is 0, SHAKE_THE_TREE is 2.
     */
    HIT_THE_PINATA, SCRATCH, SHAKE_THE_TREE
}
