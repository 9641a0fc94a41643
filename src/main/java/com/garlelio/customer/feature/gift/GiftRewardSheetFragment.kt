/*
 * Shows a bottom sheet summarising the gift, either a voucher or a reward, for the recipient named
 * in the navigation arguments, using the sheet dialog theme. onViewCreated fills in the recipient
 * line, image and product text from the same gift data the confirm screen passes on, then wires
 * two buttons. The first button hands this fragment to a separate click listener, and the second
 * goes to the gift category screen.
 */
package com.garlelio.customer.feature.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.LinearButtonsBinding
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.t1_2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseSheetDialogFragment
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import app.dispatch.GiftRewardSheetFragmentArgs
import app.dispatch.GiftRewardSheetClickListener

@Instrumented
class GiftRewardSheetFragment : BaseSheetDialogFragment<LinearButtonsBinding>() {

    /** The sheet's arguments, as its click listener reads them. */
    @JvmField val navArgsLazy = navArgs<GiftRewardSheetFragmentArgs>()

    /**
     * Reads the same arguments as navArgsLazy, through a second, separate delegate.
     */
    private val args: GiftRewardSheetFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater) = LinearButtonsBinding.inflate(inflater)

    override fun getTheme() = R.style.SheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun setupContent() = with(binding) {
            recipientText.text = "${args.giftRewardPassData.giftReceiverVO?.giftReceiver?.name} " +
                      "(${args.giftRewardPassData.giftReceiverVO?.mobileNumber})"

            val voucherBinding = detailsLayout
            val container = voucherBinding.container
            val merchantName = voucherBinding.merchantNameText
            val productName = voucherBinding.nameText
            val image = voucherBinding.image

            val voucher = args.giftRewardPassData.voucher
            val rewardDetail = args.giftRewardPassData.rewardDetail

            // The voucher is checked first. The points container is hidden for vouchers and shown
            // for rewards.
            if (voucher != null) {
                t1_2.r(image, voucher.image, true)
                productName.text = voucher.name
                merchantName.text = voucher.merchantName
                container.hide()

            } else if (rewardDetail != null) {
                // Unlike the confirm screen, the reward image here uses the thumbnail rather than
                // the banner.
                t1_2.r(image, rewardDetail.rewardThumbnail, true)
                productName.text = rewardDetail.rewardName
                merchantName.text = rewardDetail.merchantName
                voucherBinding.pointsText.text =
                          getString(R.string.tv_price, B1_2.w(rewardDetail.rewardPoint.toString()))
                container.show()
            }

            // The listener gets this fragment instance rather than a lambda, so what the first
            // button does is decided inside that listener.
            firstButton.setOnClickListener(GiftRewardSheetClickListener(this@GiftRewardSheetFragment, 0))

            secondButton.setOnClickListener { findNavController().navigate(GiftRewardSheetFragmentDirections.gotoGiftCategory()) }
        }

        setupContent()
    }
}
