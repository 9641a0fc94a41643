/*
 * Shows the customer's coin balance with its expiry and a paged list of vouchers, and routes card,
 * button and icon taps to other screens. State comes from GiftViewModel: the coin tier is read
 * from customerState both at setup and after every submitFlow emission, while transferState feeds
 * PagingData into giftAdapter. Voucher and coin tier requests are made at the end of
 * onViewCreated, each only when its guard holds.
 */
package com.garlelio.customer.feature.gift

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CardListBinding
import model.CoinTier
import com.google.android.gms.internal.measurement.B1_2
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseFragment
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.general.GeneralViewModel
import extensions.orZero
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.GiftCoinViewModel as GiftViewModel
import app.dispatch.VoucherAdapter
import app.navigation.GiftVoucherAdapterTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.trackEvent

@AndroidEntryPoint
class GiftFragment : Hilt_GiftFragment<CardListBinding>() {

    val giftViewModel: GiftViewModel by viewModels()
    private val sharedViewModel by activityViewModels<GeneralViewModel>()
    val giftAdapter by lazy(GiftVoucherAdapterTask(this, 2))

    override fun onViewCreated(view: View) {
        binding.firstCard.setOnClickListener { findNavController().navigate(GiftFragmentDirections.actionToTransferFragment()) }
        binding.button.setOnClickListener { findNavController().navigate(GiftFragmentDirections.actionToTransferFragment()) }
        binding.secondCard.setOnClickListener { findNavController().navigate(GiftFragmentDirections.actionToGiftFragment()) }
        binding.infoIcon.setOnClickListener { findNavController().navigate(GiftFragmentDirections.actionToPointHistoryFragment()) }

        with(binding.voucherList) {
            layoutManager = LinearLayoutManager(context)
            adapter = giftAdapter
        }

        // Fills the labels from whatever tier the view model already holds, so they are set before
        // submitFlow emits.
        bindCoinTier(binding, giftViewModel.customerState.coinTier)

        // Collectors run in the view lifecycle scope and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; each emission only signals that customerState should
            // be read again.
            giftViewModel.submitFlow.collect {
                bindCoinTier(binding, giftViewModel.customerState.coinTier)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when newer PagingData arrives.
            giftViewModel.transferState.collectLatest { pagingData ->
                giftAdapter.submitData(pagingData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state drives the spinner, so appending further pages shows no
            // progress.
            giftAdapter.loadStateFlow.collect { loadStates ->
                binding.progressBar.isVisible = loadStates.refresh is LoadState.Loading
            }
        }
        // Vouchers are only requested when the list has nothing to show yet
        if (giftAdapter.itemCount == 0)
            giftViewModel.getVouchers()

        // Whether a tier load is needed is decided by the view model, not by this screen.
        if (giftViewModel.shouldLoadCoinTier())
            giftViewModel.getCustomerCoinTier()

        sharedViewModel.trackEvent("YM_SV_Gift")
    }

    override fun inflateBinding(inflater: LayoutInflater): CardListBinding =
        CardListBinding.inflate(inflater)

    fun bindCoinTier(binding: CardListBinding, coinTier: CoinTier?) {
        // A null tier or a null balance is shown as zero through orZero.
        binding.balanceText.text = B1_2.v(coinTier?.pointBalance.orZero())
        val expiry = coinTier?.formatExpiry(getString(R.string.expiry_format_date))
        // An empty expiry or a missing tier hides the label
        if (expiry.isNullOrEmpty()) binding.expiryText.hide()
        else binding.expiryText.apply {
            text = expiry
            show()
        }
    }
}
