package app.navigation

import app.dispatch.GiftVoucherClickListener
import app.dispatch.VoucherAdapter
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.gift.GiftFragment

/**
 * The voucher lists of the gift screens (ProviderTask kinds 1 and 2, moved out): kind 1 the
 * choose-a-voucher list for a found receiver, kind 2 the gift hub's list.
 */
class GiftVoucherAdapterTask(val target: Any?, val kind: Int) : () -> VoucherAdapter {
    override fun invoke(): VoucherAdapter {
        when (kind) {
            1 -> {
                var likFct = GiftVoucherClickListener(target as GiftAsRewardFragment, 1)
                return VoucherAdapter(likFct, false)
            }
            else -> {
                var likFct = GiftVoucherClickListener(target as GiftFragment, 2)
                return VoucherAdapter(likFct, false)
            }
        }
    }
}
