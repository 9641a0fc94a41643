package giftcoin

import app.dispatch.UnitFunction
import app.ui2.AlertDialogConfig
import com.bumptech.glide.c_2
import com.garlelio.customer.R
import com.garlelio.customer.feature.gift.GiftAsCoinFragment
import dialog.DialogHolder
import navigation.DialogUtils

/**
 * The gift-coins result: kind 0 the coins were sent, and the success alert's button goes back to
 * the gift hub; any other kind shows the server's message.
 */
class GiftCoinHandler(private val fragment: GiftAsCoinFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        DialogHolder.dialog?.let { if (it.isShowing) DialogUtils.dismiss(it) }
        DialogHolder.dialog = null
        val context = fragment.requireContext()
        if (kind == 0) {
            val receiver = fragment.navArgs.receiver
            val coins = fragment.getString(R.string.pay_coins, fragment.binding.inputView.text.toString())
            val message = fragment.getString(R.string.gift_sent_to_format, coins, receiver.giftReceiver.name)
            c_2.y(context, AlertDialogConfig(message, fragment.getString(R.string.ok), true, false, 4)) {
                fragment.viewModel.resetState()
                fragment.findNavControllerOrNull()?.popBackStack(R.id.nav_gift, false)
            }
        } else {
            c_2.y(context, AlertDialogConfig(value as String, fragment.getString(R.string.ok), false, false, 4), UnitFunction.INSTANCE)
        }
    }
}

private fun GiftAsCoinFragment.findNavControllerOrNull() =
    if (isAdded) com.google.android.gms.internal.measurement.Q1_2.l(this) else null
