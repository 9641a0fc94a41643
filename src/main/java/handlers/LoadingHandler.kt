package handlers

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.garlelio.customer.R
import dialog.DialogHolder
import navigation.DialogUtils

/**
 * A screen's request is running: the shared loading dialog shows over its activity until the
 * screen's result handler dismisses DialogHolder.dialog. [kind] only tells the screens apart.
 */
class LoadingHandler(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        if (!activity.isDestroyed) {
            val dialog = DialogHolder.dialog ?: Dialog(activity).also { DialogHolder.dialog = it }
            DialogUtils.inflateDialog(activity, R.layout.common_loading, null, dialog, false)
                ?.setBackgroundDrawable(null)
        }
    }
}
