package event

/** Asks the main activity to show the permission alert. */
object ShowAlertEvent : AppEvent()
