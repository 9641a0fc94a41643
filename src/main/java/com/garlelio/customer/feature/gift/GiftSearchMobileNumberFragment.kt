/*
 * Runs a phone-number entry screen where the user types a number and taps search, or taps scan.
 * The clear icon, back icon and system back all pop the navigation back stack. While the view
 * exists, it collects two flows from the view model. The view model's state is reset each time the
 * view is destroyed.
 */
package com.garlelio.customer.feature.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garlelio.customer.appbase.extensions.bindTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PhoneBinding
import app.dispatch.GiftCoinViewModel
import app.dispatch.GiftSearchMobileNumberFragmentArgs
import app.dispatch.GiftSearchMobileNumberClickListener
import app.dispatch.GiftSearchMobileNumberCollector
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GiftSearchMobileNumberFragment : Hilt_GiftSearchMobileNumberFragment<PhoneBinding>() {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives each view the fragment
     * creates.
     */
    val viewModel: GiftCoinViewModel by viewModels()
    val navArgs: GiftSearchMobileNumberFragmentArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown, because the fragment-scoped view model would otherwise
        // carry its state into the next view.
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            Timber.d(navArgs.coinType)
            clearIcon.setOnClickListener { findNavController().popBackStack() }
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
            // recreating the view does not stack duplicate back handlers.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().popBackStack()
                    }
                }
            )
            backIcon.setOnClickListener { findNavController().popBackStack() }
            searchButton.setOnClickListener {
                SearchNumberClickListener(this@GiftSearchMobileNumberFragment, binding).onClick(it)
            }
            scanButton.setOnClickListener(GiftSearchMobileNumberClickListener(this@GiftSearchMobileNumberFragment, 1))
            // Search is enabled and the clear icon shown only while the input is non-empty. For
            // example, deleting the last character disables search and hides the icon.
            phoneInput.bindTextWatcher(
                doAfterTextChanged = {
                    searchButton.isEnabled = it.isNullOrEmpty().not()
                    clearIcon.isVisible = it.isNullOrEmpty().not()
                }
            )
            // Each flow gets its own launch because collect suspends until cancelled. Both
            // coroutines are cancelled when the view lifecycle ends.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.coinTierFlow.collect(GiftSearchMobileNumberCollector(this@GiftSearchMobileNumberFragment, 0))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectedCoinFlow.collect(GiftSearchMobileNumberCollector(this@GiftSearchMobileNumberFragment, 1))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): PhoneBinding = PhoneBinding.inflate(inflater)
}
