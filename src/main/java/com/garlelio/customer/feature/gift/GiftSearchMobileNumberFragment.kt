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
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GiftSearchMobileNumberFragment : ViewBindingFragment<PhoneBinding>() {

    private val viewModel: GiftCoinViewModel by viewModels()
    private val navArgs: GiftSearchMobileNumberFragmentArgs by navArgs()

    /**
     * The view model is scoped to the fragment and outlives the view while the fragment is on the
     * back stack, so its state is reset each time the view goes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            Timber.d(navArgs.coinType)
            clearIcon.setOnClickListener { findNavController().popBackStack() }
            // This callback is tied to the view lifecycle, so it is removed with the view. While
            // the view exists it always handles back.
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
                val action = GiftSearchMobileNumberFragmentDirections
                    .actionGiftSearchMobileNumberFragmentToGiftSearchMobileNumberBottomSheetDialog(
                        returnCoinType = navArgs.coinType,
                        mobileNumber = phoneInput.text.toString(),
                    )
                findNavController().navigate(action)
            }
            // Search is enabled and the clear icon is shown only while the input is non-empty.
            phoneInput.bindTextWatcher(
                doAfterTextChanged = {
                    searchButton.isEnabled = it.isNullOrEmpty().not()
                    clearIcon.isVisible = it.isNullOrEmpty().not()
                }
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.coinTierFlow.collect {
                    when (it) {
                        is ScreenState.Error -> {
                            pocketToast(type = PocketToastType.Negative, message = it.message)
                        }
                        is ScreenState.Success -> {
                            // Any tier other than Silver or Gold sends the user to the loyalty
                            // graph instead. The tier is compared by enum name, so the strings
                            // must match exactly. This screen is popped first so that going back
                            // from that graph does not return here.
                            if (it.data.tier != UserTier.Silver.name && it.data.tier != UserTier.Gold.name) {
                                findNavController().popBackStack()
                                findNavController().navigate(R.id.loyaltyNavGraph)
                            }
                        }
                        is ScreenState.Loading -> {}
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectedCoinFlow.collect {
                    when (it) {
                        is ScreenState.Error -> {}
                        is ScreenState.Loading -> {}
                        is ScreenState.Success -> {
                            // Only a successful coin selection leaves this screen. Errors and
                            // loading are ignored here.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): PhoneBinding = PhoneBinding.inflate(inflater)
}
