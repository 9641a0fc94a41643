package event

/** Asks the main activity to open the screen that shows [data]. */
class NavigateEvent(@JvmField val data: Any) : AppEvent()
