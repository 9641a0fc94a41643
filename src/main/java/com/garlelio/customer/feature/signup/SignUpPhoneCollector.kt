package com.garlelio.customer.feature.signup

import android.app.Dialog
import app.notification2.SignUpActionHandler
import dialog.DialogHolder
import kotlinx.coroutines.flow.FlowCollector
import navigation.DialogUtils
import statehandling.UiStateHandler
import uistate.UiState

/**
 * The phone check's state on the sign-up screen (moved out of app.bridge.CollectorAction kind 9):
 * while loading the shared progress dialog shows; then SignUpActionHandler 0 opens the details
 * screen, or 1 shows the server's message under the phone field.
 */
class SignUpPhoneCollector(val fragment: SignUpFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        UiStateHandler.handle(
            value as UiState<*>, { showProgress() }, SignUpActionHandler(fragment, 0) as Function1<Any?, *>,
            SignUpActionHandler(fragment, 1) as Function1<String, *>, 1
        )
    }

    /** The progress dialog, as the other sign-up screens show it (layout 2131558551). */
    private fun showProgress() {
        val host = fragment.requireActivity()
        if (!host.isDestroyed) {
            val dialog = DialogHolder.dialog ?: Dialog(host).also { DialogHolder.dialog = it }
            DialogUtils.inflateDialog(host, 2131558551, null, dialog, false)?.setBackgroundDrawable(null)
        }
    }
}
