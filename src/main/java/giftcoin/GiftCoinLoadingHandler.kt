package giftcoin

import android.app.Dialog
import com.garlelio.customer.R
import com.garlelio.customer.feature.gift.GiftAsCoinFragment
import dialog.DialogHolder
import navigation.DialogUtils

/** The gift-coins request is running: the shared loading dialog shows. */
class GiftCoinLoadingHandler(private val fragment: GiftAsCoinFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        if (!activity.isDestroyed) {
            val dialog = DialogHolder.dialog ?: Dialog(activity).also { DialogHolder.dialog = it }
            DialogUtils.inflateDialog(activity, R.layout.common_loading, null, dialog, false)
                ?.setBackgroundDrawable(null)
        }
    }
}
