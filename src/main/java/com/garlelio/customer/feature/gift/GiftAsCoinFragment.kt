/*
 * Shows a form for gifting coins to the receiver given in the navigation arguments, filling in the
 * name, mobile number and an info line built from the coin tier's point balance. Typing enables
 * the button, and GiftAsCoinAmountClickListener handles its click. A fragment result under
 * "check_pin_status_key" goes to GiftAsCoinPinResultListener. While the view exists, rewardFlow is
 * collected twice: once to disable the button during loading and once by GiftAsCoinCollector.
 */
package com.garlelio.customer.feature.gift

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.measurement.B1_2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.setupListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditTextFormBinding
import giftcoin.GiftAsCoinFragmentArgs
import app.bridge.GiftAsCoinCollector
import app.click.GiftAsCoinAmountClickListener
import app.dispatch.GiftCoinViewModel
import kotlinx.coroutines.launch
import extensions.orZero

@Instrumented
@AndroidEntryPoint
class GiftAsCoinFragment :
    Hilt_GiftAsCoinFragment<EditTextFormBinding>() {
    val navArgs: GiftAsCoinFragmentArgs by navArgs()
    val viewModel: GiftCoinViewModel by viewModels()

    /**
     * The viewModels() instance is scoped to the fragment and can outlive the view, so resetting
     * here lets a recreated view start from a fresh state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetState()
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        EditTextFormBinding.inflate(inflater)

    override fun bindView(view: View) {
        binding.run {
            iconView.setOnClickListener {
                findNavController().navigateUp()
            }
            nameView.setText(navArgs.receiver.giftReceiver.name)
            mobileNumberView.setText(
                navArgs.receiver.mobileNumber
            )
            // Point balance falls back to zero when no coin tier is present
            infoView.text = B1_2.z(
                getString(
                    R.string.feature_gift_as_coin_info_text,
                    B1_2.v(viewModel.coinTierPresence.coinTier?.pointBalance.orZero())
                )
            )
            // Both this listener and the loading collector below set button.isEnabled, so the most
            // recent write wins.
            editText.setupListener {
                button.isEnabled = editText.text.isNotBlank()
            }
            button.setOnClickListener {
                GiftAsCoinAmountClickListener(binding, this@GiftAsCoinFragment).onClick(it)
            }
            setFragmentResultListener("check_pin_status_key") { key, bundle -> GiftAsCoinPinResultListener(this@GiftAsCoinFragment).invoke(key, bundle) }
            // Collection runs in the view's lifecycle scope and is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.rewardFlow.collect { uiState ->
                    button.isEnabled = !uiState.isLoading
                }
            }
            // A second, independent collection of the same flow, so GiftAsCoinCollector also
            // receives every emitted state.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.rewardFlow.collect(GiftAsCoinCollector(this@GiftAsCoinFragment))
            }
        }
    }
}
