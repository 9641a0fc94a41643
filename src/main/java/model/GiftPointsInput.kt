package model

/**
 * What the gift-points screen sends: the receiver's identifier, the points, and either the PIN or
 * the biometric code with its secret key (sent as the signature).
 */
data class GiftPointsInput(
    val identifier: String?,
    val points: Int?,
    val pin: String?,
    val biometricCode: String?,
    val secretKey: String?
)
