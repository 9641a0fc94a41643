package dialogs

import app.ui2.AlertDialogConfig

/** Discover's call form of [AlertDialogConfig]: the alert dialog's message and button text, its icon and whether it can be cancelled. */
fun DialogInfo(msg: String, btnText: String?, successDialog: Boolean?, cancelable: Boolean) =
    AlertDialogConfig(msg, btnText, successDialog, cancelable, 0)
