package main

import com.garlelio.customer.MainActivity

/**
 * What a main-screen dialog's button does after the dialog closes (the minifier merged the actions
 * into one class by kind). Kind 10, the permission alert's button, only closes it.
 */
class MainDialogAction(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
