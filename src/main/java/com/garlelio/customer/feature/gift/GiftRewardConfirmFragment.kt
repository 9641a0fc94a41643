/*
 * Shows a confirmation screen for gifting either a voucher or a reward to a recipient, filled from
 * the navigation arguments. onViewCreated fills in the recipient line, title, image and product
 * text, then wires two buttons that navigate onward with the same gift data. It also listens for a
 * result under the check-PIN key. Any result carrying a task string moves to the reward sheet, the
 * same destination as the second button.
 */
package com.garlelio.customer.feature.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.LinearProfileBinding
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.t1_2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.general.GeneralViewModel
import app.dispatch.GiftCoinViewModel
import app.dispatch.GiftRewardConfirmFragmentArgs
import timber.log.Timber

@Instrumented
class GiftRewardConfirmFragment : Hilt_GiftRewardConfirmFragment<LinearProfileBinding>() {

    private val giftCoinViewModel: GiftCoinViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by activityViewModels()

    private val args: GiftRewardConfirmFragmentArgs by navArgs()

    /**
     * Holds the displayed product's name. It stays empty when the arguments hold neither a voucher
     * nor reward detail.
     */
    private var rewardTitle: String = ""

    override fun inflateBinding(inflater: LayoutInflater) = LinearProfileBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d(args.screenType)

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

            // A voucher wins when both are present. If neither is present, the title, image and
            // texts keep their layout values, but both buttons are still wired.
            if (voucher != null) {
                titleText.text = getString(R.string.tv_gift_voucher)
                t1_2.r(image, voucher.image, true)
                productName.text = voucher.name
                merchantName.text = voucher.merchantName
                // Vouchers carry no point price, so the container holding the points text is
                // hidden; the reward branch shows it again.
                container.hide()
                rewardTitle = voucher.name
            } else if (rewardDetail != null) {
                titleText.text = getString(R.string.tv_gift_reward)
                t1_2.r(image, rewardDetail.rewardBanner, true)
                productName.text = rewardDetail.rewardName
                merchantName.text = rewardDetail.merchantName
                // The reward's point count is turned into a string before it is placed into the
                // price text.
                voucherBinding.pointsText.text =
                          getString(R.string.tv_price, B1_2.w(rewardDetail.rewardPoint.toString()))
                container.show()
                rewardTitle = rewardDetail.rewardName
            }

            firstButton.setOnClickListener {
                findNavController().navigate(GiftRewardConfirmFragmentDirections.gotoGiftRewardConcent(args.giftRewardPassData))
            }

            secondButton.setOnClickListener { findNavController().navigate(GiftRewardConfirmFragmentDirections.gotoGiftRewardSheet(args.giftRewardPassData)) }
        }

        fun setupListener() {
            // Results under this key come through the fragment result API. A bundle without a task
            // string is ignored and leaves this screen in place.
            setFragmentResultListener("check_pin_status_key") { _, bundle ->
                val task = bundle.getString(Constants.DasKeys.TASK)

                if (task != null)
                    findNavController().navigate(GiftRewardConfirmFragmentDirections.gotoGiftRewardSheet(args.giftRewardPassData))
            }
        }

        setupContent()
        setupListener()
    }

}
