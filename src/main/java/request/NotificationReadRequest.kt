package request

/**
 * A mark-as-read request: (notification id, type) for one notification, or (type, category) for
 * every notification of a kind.
 */
data class NotificationReadRequest(val first: String?, val second: String?)
