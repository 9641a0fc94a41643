package com.garlelio.customer.feature.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.home.model.raffle.CustomerRaffleTicket
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.DefaultComparator
import kotlinx.coroutines.launch
import app.sheets.RaffleTicketSheetArgs
import app.sheets.RaffleTicketRowAdapter
import app.bridge.RaffleTicketSheetCollector

@AndroidEntryPoint
class RaffleTicketBottomSheetFragment : Hilt_RaffleTicketBottomSheetFragment<DefaultComparator>() {

    private val navArgs by navArgs<RaffleTicketSheetArgs>()
    val viewModel: GeneralViewModel by activityViewModels()
    /**
     * Parsed once, on first access. Null data gives a null ticket, and malformed JSON throws
     * JsonSyntaxException here.
     */
    private val raffleTicket: CustomerRaffleTicket? by lazy {
        Gson().fromJson(navArgs.raffleTicket, object : TypeToken<CustomerRaffleTicket>() {}.type)
    }

    override fun getTheme(): Int = R.style.AppThemeBottomSheet

    // Binds the sheet's child views, reporting the first required one that is missing
    override fun inflateBinding(inflater: LayoutInflater): DefaultComparator {
        val view = inflater.inflate(R.layout.sheet_predefined_recyclerview, null, false)
        // Tracks the ID being looked up, so the exception names the first missing view.
        var id = 2131362434
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, 2131362434)
        if (closeButton != null) {
            id = 2131362745
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362745)
            if (recyclerView != null) {
                return DefaultComparator(view as LinearLayout, closeButton, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            // A null ticket or a null ticket list falls back to an empty list.
            recyclerView.adapter = RaffleTicketRowAdapter(this@RaffleTicketBottomSheetFragment, raffleTicket?.raffleTickets ?: emptyList())
        }
        renderState()
    }

    private fun renderState() {
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed. Only
        // the entry's state is collected, by CollectorAction kind 20 (RaffleTicketSheetCollector).
        viewLifecycleOwner.lifecycleScope.launch { viewModel.raffleFlow.collect(RaffleTicketSheetCollector(this@RaffleTicketBottomSheetFragment)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.redeem()
    }

}

/*
 * The sheet's name for clearing the raffle state: it goes back to idle when the sheet closes, so
 * the next sheet starts afresh.
 */
private fun GeneralViewModel.redeem() = clearStates()
