/*
 * Shows a gift reward or a voucher, chosen by the navigation arguments. onViewCreated sets the
 * back and main button listeners, starts two coroutines that collect the view model's reward and
 * transfer flows, and then asks for data. When giftDetail is present it loads reward details by
 * rewardId plus reward visibilities; otherwise it loads voucher details by the redeemQr voucherId.
 */
package com.garlelio.customer.feature.gift

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import click.ButtonClickListener
import app.click.RewardDetailsBackListener
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.R
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RewardDetailsBinding
import app.dispatch.GiftRewardViewModel
import app.dispatch.RewardDetailArgs
import app.dispatch.RewardDetailsObserver
import kotlinx.coroutines.launch
import extensions.orZero as parseId
import com.garlelio.customer.feature.cyvirel.voucherId

@AndroidEntryPoint
@Instrumented
public class RewardDetailsFragment :
    Hilt_RewardDetailsFragment() {

    /**
     * Scoped to this fragment, so it is recreated with the fragment rather than shared.
     */
    val rewardDetailViewModel: GiftRewardViewModel by viewModels()

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance.
     */
    private val generalViewModel: GeneralViewModel by activityViewModels()

    /** The same view model, as the reward detail's binder reads it. */
    @JvmField val activityViewModel = activityViewModels<GeneralViewModel>()

    val rewardDetailArgs: RewardDetailArgs by navArgs()

    override fun onViewCreated(view: View) {
        // The holder must already be set and hold a RewardDetailsBinding, or this line throws.
        val binding = viewBindingHolder!! as RewardDetailsBinding

        with(binding) {
            binding.backButton.setOnClickListener(RewardDetailsBackListener(this@RewardDetailsFragment))

            // getString never returns null, so the elvis fallback applies only when giftDetail is
            // null.
            val btnTitle = rewardDetailArgs.giftDetail?.run {
                getString(R.string.gift_transfer_string)
            } ?: getString(R.string.title_redeem_voucher)
            button.text = btnTitle

            button.setOnClickListener(ButtonClickListener(2, this@RewardDetailsFragment, binding))
        }

        // collect rewards
        viewLifecycleOwner.lifecycleScope.launch {
            rewardDetailViewModel.rewardFlow.collect(RewardDetailsObserver(this@RewardDetailsFragment, 0))
        }

        // collect transfer
        viewLifecycleOwner.lifecycleScope.launch {
            rewardDetailViewModel.transferFlow.collect(RewardDetailsObserver(this@RewardDetailsFragment, 1))
        }

        // The same null check on giftDetail that picked the button title picks which details to
        // load.
        if (rewardDetailArgs.giftDetail!=null){
            LogInstrumentation.d("giftDetail",rewardDetailArgs.giftDetail.toString())
            rewardDetailViewModel.getRewardDetails(rewardDetailArgs.giftDetail?.rewardId.parseId())

            rewardDetailViewModel.getRewardVisibilities()
        }else{
            rewardDetailViewModel.getVoucherDetails(rewardDetailArgs.redeemQr?.voucherId.parseId())
        }

    }

    override fun inflateBinding(inflater: LayoutInflater): RewardDetailsBinding {
        return RewardDetailsBinding.inflate(inflater)
    }
}
