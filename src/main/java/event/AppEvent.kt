package event

/** Events for the main activity to act on, sent through the app's LocalBroadcastEventBus. */
sealed class AppEvent
