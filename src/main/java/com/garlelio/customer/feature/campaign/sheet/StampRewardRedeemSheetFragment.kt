/*
 * Shows a reward in a bottom sheet built from the reward passed in the navigation arguments. It
 * fills the merchant logo, reward image and merchant name from that reward. The confirm button
 * records READY in the fragment's GeneralViewModel before closing. The close button only
 * dismisses, leaving the status untouched.
 */
package com.garlelio.customer.feature.campaign.sheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.RewardRedeemSentStatus
import binding.StampRewardRedeemBinding
import campaign.StampRewardRedeemArgs
import com.google.android.gms.internal.measurement.t1_2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.appbase.core.BaseSheetDialogFragment
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint

@Instrumented
@AndroidEntryPoint
class StampRewardRedeemSheetFragment : Hilt_StampRewardRedeemSheetFragment<StampRewardRedeemBinding>() {

    val navArgs: StampRewardRedeemArgs by navArgs()

    /**
     * The viewModels() delegate scopes this GeneralViewModel to this fragment, so the READY value
     * set below lives in this fragment's own instance.
     */
    private val viewModel: GeneralViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): StampRewardRedeemBinding =
        StampRewardRedeemBinding.inflate(inflater)

    override fun getTheme(): Int = 2132082699

    override fun onViewCreated(view: View) {
        with(binding) {
            confirmButton.setOnClickListener {
                // The status is written before dismiss(), so it is already set when the sheet
                // starts closing.
                viewModel.rewardRedeemSentStatus.value = RewardRedeemSentStatus.READY
                dismiss()
            }

            val reward = navArgs.reward
            // A null logo or image URL is replaced with an empty string, so t1_2.s always receives
            // a non-null value.
            t1_2.s(merchantLogo, reward.merchantLogo ?: "")
            t1_2.s(rewardImage, reward.rewardImage ?: "")
            // toString() on a nullable value gives "null" when the logo is missing, so the log
            // line is written even then.
            LogInstrumentation.d("toBeLoaded", reward.merchantLogo.toString())

            merchantName.text = reward.merchantName
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
