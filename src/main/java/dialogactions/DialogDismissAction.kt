package dialogactions

/** The button of an alert that only closes it: nothing more happens (the dialog dismisses itself). */
class DialogDismissAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
