package com.garlelio.customer.feature.campaign

import adapter.RewardAdapter
import adapter.StickerAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.StampCampaignBinding
import com.bumptech.glide.Glide
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.model.campaign.StickerSlot
import state.ErrorState
import state.LoadingState
import state.SuccessState

@AndroidEntryPoint
class StampCampaignFragment : Hilt_StampCampaignFragment<StampCampaignBinding>() {

    private val viewModel: StampCampaignViewModel by viewModels()
    private val navArgs: StampCampaignFragmentArgs by navArgs()
    private val generalViewModel: GeneralViewModel by viewModels()

    private val stickerAdapter: StickerAdapter by lazy { StickerAdapter() }
    /**
     * This is lazy so that requireContext() runs only on first use, once the fragment is attached.
     */
    private val rewardAdapter: RewardAdapter by lazy { RewardAdapter(this, requireContext()) }


    override fun createBinding(inflater: LayoutInflater): StampCampaignBinding = StampCampaignBinding.inflate(inflater)

    override fun onViewBound(view: View) {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.actionButton.setOnClickListener { findNavController().navigate(StampCampaignFragmentDirections.actionStampDetailFragmentToStoreFragment()) }

        // Setup skeleton loading for stickers
        if (viewModel.state.value is LoadingState)
            binding.skeleton.c()

        // Setup sticker recycler view
        binding.stickerRecycler.adapter = stickerAdapter
        
        // Setup skeleton loading for stickers
        if (viewModel.state.value is LoadingState) {
            val emptyPunchedPunches = emptyList<Int>()
            // Ten placeholder slots numbered 1 to 10, punched and without images, fill two rows of
            // the five-column grid while loading.
            val emptySlots = List(10) { index ->
                StickerSlot(
                    slotIndex = index + 1,
                    stickerImageUrl = "",
                    isMystery = false,
                    isPunched = true
                )
            }

            setupStickers(emptyPunchedPunches, emptySlots)
        }

        // Setup reward recycler view
        binding.rewardRecycler.adapter = rewardAdapter

        // Observe ViewModel
        viewModel.state.collectOnUIBy {
            // Only SuccessState changes the views. Error and loading states leave them as they
            // are.
            when (it) {
                is ErrorState -> Unit
                is LoadingState -> {
                }
                is SuccessState -> {
                    binding.skeleton.showOriginal()

                    val details = it.data
                    val campaign = details.campaign
                    val wallet = details.wallet

                    // The header, grid and button update only when both campaign and wallet are
                    // present. The skeleton is hidden either way.
                    if (campaign != null && wallet != null) {
                        // Header: logo, title
                        Glide.with(binding.imageCampaign).load(campaign.logo).into(binding.imageCampaign)
                        binding.tvTitle.text = campaign.title

                        val outlet = wallet.outlet
                        if (outlet != null) {
                            val locLabel = if (!outlet.locations.isNullOrEmpty()) outlet.locations.first().label else ""
                            // For example, the name "Cafe" with the first location labelled
                            // "Downtown" gives "Cafe, Downtown". A blank or missing label gives
                            // the name alone, or "" when the name is null.
                            val locationText = if (locLabel.isNotBlank()) "${outlet.name}, $locLabel" else outlet.name ?: ""
                            binding.tvLocation.text = locationText
                        }

                        // The real slots replace the loading placeholders. A null slot list shows
                        // an empty grid.
                        setupStickers(emptyList(), campaign.stickerSlots.orEmpty())

                        // Setup reward recycler view
                        binding.rewardRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                        // Setup collect sticker button
                        binding.btnCollectSticker.setOnClickListener {
                            StampCampaignBottomSheet(
                                title = "Witness Your Sticker Collection!",
                                message = "See and carry your sticker progress - it’s all about the journey!",
                                btnLabel = "Got It!",
                                onPressed = {

                                }

                            ).showNow(childFragmentManager, "")
                        }
                    }
                }
            }
        }

        // Load stamp card details
        viewModel.getStampCardDetails(navArgs.stampId)

    }

    /**
     * Lays out the sticker grid with five columns and shows the given slots
     */
    private fun setupStickers(rewardPositions: List<Int>, stickerSlots: List<StickerSlot>) {
        // Each call sets a new five-column layout manager before the list is submitted.
        binding.stickerRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
        stickerAdapter.submitList(stickerSlots)
    }
}
