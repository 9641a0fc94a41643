package profile

import com.garlelio.customer.network.feature.profile.response.ReferFriendResponse

/** One page of expiring points: the page count the server reports and the rows of this page. */
data class CacheHolder(
    val page: Int,
    val data: List<ExpiryItem>
)

/** One expiry date ("dd MMM yyyy") and the points that expire on it, formatted for display. */
data class ExpiryItem(
    val date: String,
    val point: String
)

/** The answer to a PIN change: the server's message and the new access token. */
data class NotificationListAdapter(
    val message: String,
    val accessToken: String
)

/** Whether the notification badge shows, and the count the server sent with it. */
data class NotificationStateEvent(
    val showBadge: Boolean,
    val count: Int?
)

/** The PIN a customer typed, sent to check-pin. */
data class PinInput(
    val pin: String
)

/**
 * A PIN change: the OTP confirmation token (empty for the pre-flight check), the current PIN and
 * the new PIN twice.
 */
data class UpdatePinInput(
    val outSource: String?,
    val currentPin: String?,
    val newPin: String?,
    val confirmPin: String?
)

/** The customer's referral code, the rewards the referral programme offers and the programme name. */
data class SharedState(
    val rewards: List<ReferFriendResponse.ReferralReward>,
    val code: String,
    val message: String
)
