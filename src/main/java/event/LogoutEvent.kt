package event

/** Asks the main activity to log the customer out and open the log-in screen. */
object LogoutEvent : AppEvent()
