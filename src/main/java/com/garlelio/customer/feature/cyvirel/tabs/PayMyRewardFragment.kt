/*
 * Displays a paged list of the user's rewards under a collapsing app bar, with pull-to-refresh, a
 * text field and a button. onViewCreated wires the listeners, then starts three collectors: paging
 * data into the adapter, the adapter's load states, and the coin tier flow. It then asks the view
 * model for rewards and coin tier, and onRefresh repeats both requests. inflateBinding builds the
 * binding only if every required child view exists. The app bar's offset controls whether
 * pull-to-refresh is allowed.
 */
package com.garlelio.customer.feature.cyvirel.tabs

import app.dispatch.VoucherAdapter
import analytics.trackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.garlelio.customer.feature.cyvirel.tabs.PayCoinClickListener
import collector.FragmentFlowCollector
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garlelio.customer.R
import com.garlelio.customer.feature.general.GeneralViewModel
import databinding.PayMyRewardBinding
import app.ui2.TextInputFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import watcher.FragmentTextWatcher

/**
 * The fragment is itself the refresh listener and the offset listener, so it registers itself with
 * the swipe layout and the app bar.
 */
class PayMyRewardFragment : Hilt_PayMyRewardFragment<PayMyRewardBinding>(),
        SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get;
     * here it is used only to track an event.
     */
    val sharedViewModel: GeneralViewModel by activityViewModels()
    val viewModel: PayMyRewardViewModel by viewModels()

    /**
     * The adapter belongs to the fragment, not the view, so it and its loaded items outlive view
     * recreation; the itemCount check in onViewCreated relies on this.
     */
    private val adapter by lazy { VoucherAdapter(PayRewardClickListener(this), false) }

    /**
     * The app bar adds this fragment as a listener on every view creation, so it must be removed
     * here or the old view keeps a reference to the fragment.
     */
    override fun onDestroyView() {
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        // Reading the view model initializes its lazy delegate
        viewModel
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so any text typed before leaving the screen is discarded on
        // return.
        binding.editText.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.editText.filters = arrayOf(TextInputFilter(1))
        // The four entries alternate primary and golden yellow and become the refresh spinner's
        // colour sequence.
        val color = intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.base_primary),
                ContextCompat.getColor(requireContext(), R.color.base_golden_yellow),
                ContextCompat.getColor(requireContext(), R.color.base_primary),
                ContextCompat.getColor(requireContext(), R.color.base_golden_yellow)
        )
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(*color)
            // The qualified this is needed because inside apply the bare this is the
            // SwipeRefreshLayout.
            setOnRefreshListener(this@PayMyRewardFragment)
        }
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Without the qualifier, adapter would resolve to the RecyclerView's own adapter
            // property and assign it to itself.
            adapter = this@PayMyRewardFragment.adapter
        }
        binding.editText.addTextChangedListener(FragmentTextWatcher(this, 3))
        binding.button.setOnClickListener(PayCoinClickListener(binding, this))

        // Collection starts only once the view lifecycle reaches STARTED. collectLatest cancels a
        // pending submitData when newer PagingData arrives, because submitData suspends for as
        // long as that generation is in use.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.myRewardsState.collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
        // Load state updates are collected as soon as the view exists, without waiting for
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect(FragmentFlowCollector(this@PayMyRewardFragment, 1))
        }
        val coinTierFlow = viewModel.coinTierFlow
        viewLifecycleOwner.lifecycleScope.launch {
            coinTierFlow.collect(FragmentFlowCollector(this@PayMyRewardFragment, 0))
        }
        // Rewards are fetched only while the retained adapter is empty, so recreating the view
        // does not reload the list; the coin tier is fetched every time.
        if (adapter.itemCount == 0)
            viewModel.getMyRewards()
        viewModel.getCustomerCoinTier()

        // Sent on every view creation, including after returning from the back stack.
        sharedViewModel.trackEvent("YM_SV_Pay")
    }

    override fun onRefresh() {
        viewModel.getMyRewards()
        viewModel.getCustomerCoinTier()
    }

    /**
     * Inflates with no parent and attachToRoot false; the root view is later cast and used both as
     * the binding root and as its swipeRefreshLayout field.
     */
    override fun inflateBinding(inflater: LayoutInflater): PayMyRewardBinding {
        val view = inflater.inflate(2131558510, null, false)
        // id always holds the ID being checked, so when a lookup fails, the exception below
        // reports the first missing view.
        var id = 2131362029
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id)
        if (appBarLayout != null) {
            id = 2131362084
            val button = ViewBindings.findChildViewById<Button>(view, id)
            if (button != null) {
                id = 2131362105
                // Some views are only checked for presence and are not stored in the binding, but
                // their absence still fails inflation.
                if (ViewBindings.findChildViewById<Button>(view, id) != null) {
                    id = 2131362181
                    val collapsingToolbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id)
                    if (collapsingToolbarLayout != null) {
                        id = 2131362220
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                            id = 2131362276
                            val editText = ViewBindings.findChildViewById<EditText>(view, id)
                            if (editText != null) {
                                id = 2131362517
                                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (linearLayout != null) {
                                    id = 2131362697
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                                    if (progressBar != null) {
                                        id = 2131362740
                                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (recyclerView != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is not a SwipeRefreshLayout.
                                            val swipeRefreshLayout = view as SwipeRefreshLayout
                                            id = 2131362859
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = 2131362964
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    id = 2131363000
                                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                        id = 2131363076
                                                        val firstTextView = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (firstTextView != null) {
                                                            id = 2131363081
                                                            val secondTextView = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (secondTextView != null) {
                                                                id = 2131363107
                                                                if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                                    // The root is passed first, and the same
                                                                    // SwipeRefreshLayout is passed again as the
                                                                    // swipeRefreshLayout field.
                                                                    return PayMyRewardBinding(
                                                                            swipeRefreshLayout, appBarLayout, button,
                                                                            collapsingToolbarLayout, editText, linearLayout,
                                                                            progressBar, recyclerView, swipeRefreshLayout,
                                                                            firstTextView, secondTextView
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the edit text lookup returns null, id still holds the value assigned
        // just before it, so the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Pull-to-refresh is only enabled while the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means fully expanded. Once the bar collapses, for example to an offset of
        // -40, refresh is disabled so downward drags scroll the content back instead of triggering
        // a refresh.
        binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
    }

}
