package dialog

/**
 * The game-try dialog under the name the event bus gives it: app.ui2.DialogInitializer, kind 2
 * (source and primary the main screen, secondary the campaign).
 */
typealias GameTryDialogAction = app.ui2.DialogInitializer
