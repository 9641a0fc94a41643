package counts

/** The customer's notification counts: all, unread and read. */
data class NotificationCounts(
    @JvmField val total: Int,
    @JvmField val unread: Int,
    @JvmField val read: Int
)
