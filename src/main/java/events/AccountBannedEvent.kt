package events

/** Sent on the app's event bus when a web page reports that the account is banned. */
object AccountBannedEvent
