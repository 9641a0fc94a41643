/*
 * Shows the screen that follows a transaction, filled from navigation arguments: a collected line
 * when points are given, or a redeemed line when they are not. onViewCreated fills the views and
 * starts a countdown timer. The timer is cancelled in onDestroyView. The close button and
 * navigateNext both lead to onContinueClicked, which always navigates home. When isRedeemed is
 * false, it then routes on a cleaned nextPage, either to a deep link or to a web view through
 * openUrl.
 */
package com.garlelio.customer.feature.cyvirel

import logging.Logger

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.Q1_2
import app.di.PopularWebViewNavDirections
import com.google.android.gms.internal.measurement.t1_2
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseFragment
import com.garlelio.customer.universal_deeplink.DeepLinkingKt
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TransactionCompleteBinding
import cyvirel.flow.TransactionCompleteFragmentArgs
import cyvirel.flow.TransactionCompleteTimer

@AndroidEntryPoint
class TransactionCompleteFragment : Hilt_TransactionCompleteFragment<TransactionCompleteBinding>() {

    /* *************************************************
    *               Local Variables
    ***************************************************/
    val viewModel: TransactionCompleteFragmentArgs by navArgs()
    var pageName: String? = null
    /**
     * This stays null until onViewCreated sets it. onContinueClicked routes further only when it
     * is false, so a null or true value leads only home.
     */
    var isRedeemed: Boolean? = null

    /**
     * lazy builds the timer on first use. That is normally start() below, but onDestroyView also
     * builds one to cancel if the timer was never started.
     */
    val countdownTimer: TransactionCompleteTimer by lazy {
        TransactionCompleteTimer(this)
    }

    /* *************************************************
    *                 Life cycle override
    ***************************************************/

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the countdown from running on after the view is gone.
        countdownTimer.cancel()
    }

    override fun onViewCreated(view: View) {
        // removePrefix strips a single leading slash, so "/discover" becomes "discover". A null
        // nextPage leaves pageName null.
        pageName = viewModel.transactionComplete.nextPage?.removePrefix("/")
        binding.run {
            Logger.d(emptyArray<Any>())
            viewModel.transactionComplete.toString()
            Logger.d()
            // Points that are null or "" make this false, and the screen takes the redeemed
            // branch. Points of "50" make it true.
            isRedeemed = !viewModel.transactionComplete.points.isNullOrEmpty()
            val icon = viewModel.transactionComplete.points
            // The two branches differ only in the button label and the reward line. The merchant
            // name and the logo call are the same in both.
            if (icon.isNullOrEmpty()) {
                btnCountdownClose.text = getString(R.string.done)
                tvRewardText.text = getString(R.string.you_ve_successfully_redeemed_s1, viewModel.transactionComplete.rewardName)
                tvMerchantName.text = viewModel.transactionComplete.merchantName
                t1_2.r(imgReward, viewModel.transactionComplete.merchantLogo, true)
            } else {
                btnCountdownClose.text = getString(R.string.continues)
                tvRewardText.text = getString(R.string.you_ve_successfully_collected_s1, viewModel.transactionComplete.points)
                tvMerchantName.text = viewModel.transactionComplete.merchantName
                t1_2.r(imgReward, viewModel.transactionComplete.merchantLogo, true)
            }
        }
        binding.btnCountdownClose.setOnClickListener { onContinueClicked() }

        // The timer is started each time the view is created.
        countdownTimer.start()
    }

    /* *************************************************
    *               From BaseFragment
    ***************************************************/
    override fun inflateBinding(inflater: LayoutInflater): TransactionCompleteBinding {
        return TransactionCompleteBinding.inflate(inflater)
    }

    /* *************************************************
    *                    Funs
    ***************************************************/

    fun openUrl(destinationId: String) {
        Logger.d(emptyArray<Any>())
        // destinationId is added to the web address as its path, so a value of "promo/1" ends the
        // address with "/promo/1".
        findNavController().navigate(PopularWebViewNavDirections("https://cw-v2.app.example/$destinationId", true, null, false))
        Logger.d()
    }

    /** The countdown timer ends here, as the continue button does. */
    fun navigateNext() = onContinueClicked()

    fun onContinueClicked() {
        Q1_2.l(this).navigateHome()
        // A null or empty nextPage becomes "", and "/discover" becomes "discover".
        val nextPage: String = viewModel.transactionComplete.nextPage.orEmpty().removePrefix("/")
        Logger.d(emptyArray<Any>())
        if (isRedeemed == false) {
            val isSuccessfullyPointlessRedemption =
                viewModel.transactionComplete.icon.equals("redeemed_reward_icon", false)
            if (isSuccessfullyPointlessRedemption) {
                // For example, "discover" and "my-pocket/rewards" become deep links. "promo/1"
                // goes to openUrl as it is, and "" falls back to the slug string.
                when (nextPage) {
                    "home-page" -> { Q1_2.l(this).navigateHome() }
                    "discover" -> { Q1_2.l(this).navigateToDeepLink(Uri.parse("https://cw-v2.app.example/$nextPage")) }
                    "my-pocket/rewards" -> { Q1_2.l(this).navigateToDeepLink(Uri.parse("https://cw-v2.app.example/$nextPage")) }
                    "rewardDetailNative" -> {
                        openUrl(getString(R.string.slug))
                    }
                    "stampHome" -> {
                        openUrl(getString(R.string.slug))
                    }
                    else -> {
                        if (nextPage.isNotEmpty()) openUrl(nextPage)
                        else openUrl(getString(R.string.slug))
                    }
                }
            } else {
                openUrl(getString(R.string.slug))
            }
        }
    }
}

/**
 * Both extensions pass their NavController receiver to the matching DeepLinkingKt function.
 */
private fun NavController.navigateHome() = DeepLinkingKt.navigateHome(this)

private fun NavController.navigateToDeepLink(uri: Uri) = DeepLinkingKt.navigateToDeepLink(this, uri)
