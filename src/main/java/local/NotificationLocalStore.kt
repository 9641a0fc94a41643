package local

/**
 * Handed to the notification network data source, which builds the notification detail entity in
 * its scope; it holds no state of its own.
 */
class NotificationLocalStore
