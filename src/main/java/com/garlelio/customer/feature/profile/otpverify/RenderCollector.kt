package com.garlelio.customer.feature.profile.otpverify

import android.app.Dialog
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.d_2
import com.garlelio.customer.R
import com.garlelio.customer.feature.general.GeneralViewModel
import dialog.DialogHolder
import kotlinx.coroutines.flow.FlowCollector
import model.GeneralMessage
import navigation.DialogUtils
import stateutils.FlowCollectorUtils
import uistate.UiState

/**
 * The change-PIN code step's results. Mode 0, the PIN change: the server closed every session,
 * so on success its message is shown and the customer is logged out to sign in with the new PIN.
 * Mode 1, a code sent again: its message is shown and the resend countdown restarts. Both show
 * the loading dialog while waiting and the server's message on failure.
 */
class RenderCollector(
    private val fragment: UpdatePinOtpVerifyFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        FlowCollectorUtils.collectState3(value as UiState<*>?, ::showLoading, { data ->
            dismissLoading()
            d_2.x(fragment.requireContext(), (data as GeneralMessage).message)
            if (mode == 0) {
                val general by fragment.activityViewModels<GeneralViewModel>()
                general.logoutCustomerFromApp("no", false)
            } else {
                fragment.startResendTimer()
            }
        }, { message ->
            dismissLoading()
            d_2.x(fragment.requireContext(), message)
        }, 0)
    }

    private fun showLoading() {
        val activity = fragment.requireActivity()
        if (activity.isDestroyed) return
        val dialog = DialogHolder.dialog ?: Dialog(activity)
        DialogHolder.dialog = dialog
        DialogUtils.inflateDialog(activity, R.layout.progress_layout, null, dialog, false)
            ?.setBackgroundDrawable(null)
    }

    private fun dismissLoading() {
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            DialogUtils.dismissDialog(dialog)
            DialogHolder.dialog = null
        }
    }
}
