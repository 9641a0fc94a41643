/*
 * Shows a gift receiver's name and mobile number from the navigation arguments and fills a paged
 * voucher list. onViewCreated sets up click listeners and attaches the adapter. It then starts two
 * coroutines scoped to the view lifecycle: one feeds the view model's transferState into the
 * adapter, the other passes the adapter's load states to a collector. Vouchers are requested last,
 * after both collectors are running.
 */
package com.garlelio.customer.feature.gift

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerProgressBinding
import app.binding.ViewBindingHolder
import app.dispatch.GiftAsRewardArgs
import app.dispatch.GiftCoinViewModel as GiftViewModel
import app.dispatch.RewardClickListener
import app.dispatch.VoucherAdapter
import app.navigation.GiftVoucherAdapterTask
import app.bridge.GiftAsRewardLoadStateCollector
import logging.Logger2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.feature.general.GeneralViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Instrumented
class GiftAsRewardFragment : Hilt_GiftAsRewardFragment() {

    val args: GiftAsRewardArgs by navArgs()
    private val viewModel: GiftViewModel by viewModels()
    private val activityViewModel: GeneralViewModel by activityViewModels()
    /**
     * The field belongs to the fragment rather than its view, so one adapter instance is reused
     * whenever the view is recreated.
     */
    private val adapterLazy = lazy(GiftVoucherAdapterTask(this, 1))

    val adapter: VoucherAdapter
        get() = adapterLazy.value as VoucherAdapter

    override fun onViewCreated(view: View) {
        Logger2.d(args.source)

        // Assumes inflateBinding produced a RecyclerProgressBinding; the !! throws if binding is
        // still null.
        val binding = this.binding!! as RecyclerProgressBinding
        binding.imageView.setOnClickListener(RewardClickListener(this, 0))
        binding.actionButton.setOnClickListener(RewardClickListener(this, 1))
        binding.receiverNameText.text = args.giftReceiver.recipientData.username
        binding.receiverMobileText.text = args.giftReceiver.mobileNumber
        with(binding.vouchersList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GiftAsRewardFragment.adapter
        }

        // collectLatest cancels an unfinished submitData as soon as newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.transferState.collectLatest { adapter.submitData(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect(GiftAsRewardLoadStateCollector(this@GiftAsRewardFragment))
        }

        viewModel.getVouchers()
    }

    /**
     * Supplies the binding that onViewCreated casts back to RecyclerProgressBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBindingHolder {
        return RecyclerProgressBinding.inflate(inflater)
    }
}
