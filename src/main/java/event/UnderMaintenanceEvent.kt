package event

/** Asks the main activity to give way to the maintenance screen. */
object UnderMaintenanceEvent : AppEvent()
