package com.garlelio.customer.feature.campaign

import adapter.RewardAdapter
import adapter.StickerAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.callbacks.StampDetailsCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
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

    val viewModel: StampCampaignViewModel by viewModels()
    private val navArgs: StampCampaignFragmentArgs by navArgs()
    val generalViewModel: GeneralViewModel by viewModels()

    val stickerAdapter: StickerAdapter by lazy { StickerAdapter() }
    /**
     * This is lazy so that requireContext() runs only on first use, once the fragment is attached.
     */
    val rewardAdapter: RewardAdapter by lazy { RewardAdapter(this, requireContext()) }


    override fun createBinding(inflater: LayoutInflater): StampCampaignBinding = StampCampaignBinding.inflate(inflater)

    override fun onViewCreated(view: View) {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.actionButton.setOnClickListener { findNavController().navigate(StampCampaignFragmentDirections.actionStampDetailFragmentToStoreFragment()) }

        // Setup skeleton loading for stickers
        if (viewModel.state.value is LoadingState)
            binding.skeleton.showSkeleton()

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

                    // The card's campaign, merchant, progress, stickers and rewards.
                    StampDetailsCallback(this@StampCampaignFragment).invoke(it.data)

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
                // Nothing requested yet: as loading and error, the views stay.
                else -> Unit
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

    /** Collects the flow on the main thread while the screen's view is started. */
    private fun <T> Flow<T>.collectOnUIBy(block: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { block(it) } }
        }
    }
}

/** A sticker slot by the names the loading placeholders give it: a punched slot is stamped, a mystery slot holds a reward. */
private fun StickerSlot(slotIndex: Int, stickerImageUrl: String, isMystery: Boolean, isPunched: Boolean) =
    StickerSlot(slotIndex, stickerImageUrl, isPunched, isMystery)

