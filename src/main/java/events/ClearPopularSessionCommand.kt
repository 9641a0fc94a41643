package events

/** Sent on the app's event bus to make the popular web view drop its history, cache and cookies. */
object ClearPopularSessionCommand
