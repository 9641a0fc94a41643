package app.core

/** State of a stamp reward's redeem as the redeem sheet records it: READY once the user confirmed. */
enum class RewardRedeemSentStatus {
    READY
}
