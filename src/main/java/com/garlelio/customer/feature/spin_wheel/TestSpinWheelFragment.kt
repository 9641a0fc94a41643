/*
 * Runs a spin-the-wheel campaign screen. It loads the campaign when created, wires the play, spin
 * and retry buttons to the view model, and collects the view model's flows while the view is
 * resumed. The wheel is a Compose SpinWheel drawn from the loaded CampaignConfig, and the view
 * model drives its animation through four callbacks that the composition installs and resets on
 * dispose. A spin goes from onSpinStart (endless spin) to onSpinResult (stop on the target, store
 * the result, show it). A non-null rewardTypeFlow value then opens a reward or no-reward dialog
 * whose dismiss listener is a RefreshTryCountOnDismissListener. spinEnabled gates both spin
 * buttons.
 */
package com.garlelio.customer.feature.spin_wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.model.campaign.CampaignConfig
import app.model.campaign.GamePlay
import com.bumptech.glide.Glide
import com.ralderex.spin_wheel_compose.SpinWheel
import com.ralderex.spin_wheel_compose.SpinWheelDefaults
import com.ralderex.spin_wheel_compose.state.SpinWheelState
import com.ralderex.spin_wheel_compose.state.rememberSpinWheelState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.campaign.model.RewardType
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogNoRewardBinding
import databinding.DialogRewardBinding
import databinding.FragmentTestSpinWheelBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import spinwheel.SpinWheelArgs
import app.spinwheel.SpinWheelItemAdapter
import app.spinwheel.TestSpinWheelCollector
import uistate.SuccessState
import spinwheel.TestSpinWheelViewModel

/**
 * Hilt-injected fragment; the generic base class exposes `binding`, built from the binding that
 * inflateBinding returns.
 */
@AndroidEntryPoint
class TestSpinWheelFragment : Hilt_TestSpinWheelFragment<FragmentTestSpinWheelBinding>() {

    // getViewModel() is the screen's own accessor, which its listeners call.
    @get:JvmName("viewModelProperty")
    private val viewModel: TestSpinWheelViewModel by viewModels()
    val args by navArgs<SpinWheelArgs>()

    var selectedIndex = 0
    /**
     * The GamePlay from the latest onSpinResult. The rewardTypeFlow collector reads it to fill the
     * reward dialog, so while it is null a reward type shows no dialog.
     */
    var result: GamePlay? = null
    @JvmField var pendingToken: String? = null
    /**
     * Starts false, so play and spin taps are ignored until something sets it true; in this class
     * only the retry button does.
     */
    @JvmField var spinEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again when the view is rebuilt after returning from the back stack.
        getViewModel().loadInitData(args.campaignId)
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentTestSpinWheelBinding {
        return FragmentTestSpinWheelBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().progressFlow.collect {
            }
        }
        binding.headerText.text = this.getString(R.string.spin_wheel_to_win)
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // system back then pops the same way as the header back button.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
        // The lazy adapter belongs to the fragment, so a rebuilt view reattaches the same adapter
        // instance to its new RecyclerView.
        binding.wheelRecycler.adapter = adapter

        binding.playButton.setOnClickListener {
            if (!spinEnabled) return@setOnClickListener
            // Cleared before the request, so a second tap is dropped until spinEnabled is set true
            // again.
            spinEnabled = false

            getViewModel().listenToCount(args.campaignId)
        }

        binding.retryButton.setOnClickListener {
            // Re-enables spinning before asking the view model to retry, so the next play or spin
            // tap goes through.
            spinEnabled = true
            getViewModel().tryAgain(args.campaignId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Child collectors run only while the view is resumed; pausing cancels them and
            // resuming starts fresh collections of every flow.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    getViewModel().listState.items.collect {
                    }
                }
                launch {
                    getViewModel().countFlow.collect {
                        // No tries left on a spin: the no-tries page; then the tries on the button.
                        TestSpinWheelCollector(this@TestSpinWheelFragment, 0).emit(it)
                        TestSpinWheelCollector(this@TestSpinWheelFragment, 5).emit(it)
                    }
                }
                launch {
                    getViewModel().loadingFlow.collect {
                        TestSpinWheelCollector(this@TestSpinWheelFragment, 2).emit(it)
                    }
                }
                launch {
                    getViewModel().errorFlow.collect {
                    }
                }
                launch {
                    getViewModel().progressFlow.collect {
                    }
                }
                launch {
                    // A null value is skipped, so a cleared reward type opens no dialog.
                    getViewModel().rewardTypeFlow.collectLatest { rewardType ->
                        if (rewardType == null) return@collectLatest

                        // Anything other than a reward or points gets the "no reward" dialog
                        if (rewardType != RewardType.REWARD && rewardType != RewardType.POINT) {
                            val dialogBinding = DialogNoRewardBinding.inflate(layoutInflater)
                            val dialog = MaterialAlertDialogBuilder(requireContext())
                                .setView(dialogBinding.root)
                                .create()
                            dialog.show()
                            getViewModel().noRewardContent?.let {
                                dialogBinding.btnAction.text = it.buttonText
                                dialogBinding.tvHeading.text = it.title
                                dialogBinding.tvMessage.text = it.description
                            }
                            dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
                            dialogBinding.btnAction.setOnClickListener { dialog.dismiss() }
                            // Close, action button and any other dismissal all reach the same
                            // dismiss listener.
                            dialog.setOnDismissListener(RefreshTryCountOnDismissListener(this@TestSpinWheelFragment, 0))
                            return@collectLatest
                        }

                        // The stored play result must also be a reward or points play; if result
                        // is null or its own type differs, no dialog opens even though the flow
                        // said REWARD or POINT.
                        val gamePlay = result ?: return@collectLatest
                        val playRewardType = gamePlay.rewardType
                        if (playRewardType != RewardType.REWARD && playRewardType != RewardType.POINT) {
                            return@collectLatest
                        }

                        val dialogBinding = DialogRewardBinding.inflate(layoutInflater)
                        val dialog = MaterialAlertDialogBuilder(requireContext())
                            .setView(dialogBinding.root)
                            .create()
                        dialog.show()
                        getViewModel().rewardContent?.let {
                            dialogBinding.tvTitle.text = it.title
                            dialogBinding.tvDescription.text = it.description
                            dialogBinding.btnAction.text = it.buttonText
                        }
                        dialog.setOnDismissListener(RefreshTryCountOnDismissListener(this@TestSpinWheelFragment, 0))
                        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
                        dialogBinding.btnAction.setOnClickListener { dialog.dismiss() }
                        // POINT shows ivPoints and makes ivReward INVISIBLE, which keeps its
                        // layout space; REWARD shows ivReward and removes ivPoints with GONE.
                        dialogBinding.ivPoints.visibility =
                            if (playRewardType == RewardType.POINT) View.VISIBLE else View.GONE
                        if (playRewardType == RewardType.REWARD) {
                            dialogBinding.ivReward.visibility = View.VISIBLE
                        } else {
                            dialogBinding.ivReward.visibility = View.INVISIBLE
                        }
                        if (playRewardType == RewardType.REWARD) {
                            val imageUrl = gamePlay.reward.imageUrl
                            // An empty URL skips Glide, leaving ivReward with whatever the layout
                            // gave it.
                            if (imageUrl.isNotEmpty()) {
                                Glide.with(requireContext())
                                    .load(imageUrl)
                                    .placeholder(2131230962)
                                    .error(2131230962)
                                    .into(dialogBinding.ivReward)
                            }
                        }
                        dialogBinding.tvRewardValue.text = if (playRewardType == RewardType.REWARD) {
                            gamePlay.rewardTitle
                        } else {
                            // Points are formatted through a string resource; null points leaves
                            // the text null, so the view shows nothing.
                            gamePlay.points?.let { getString(2132017379, it) }
                        }
                    }
                }
            }
        }

        // The content recomposes whenever uiState changes and draws nothing until it holds a
        // SuccessState whose data is a CampaignConfig.
        binding.wheelCompose.setContent {
            val scope = rememberCoroutineScope()
            // The pie count comes from the wedges list. The colour list and the label lookup by
            // pieIndex use the same list, so all three stay the same length.
            // The wheel is drawn once the campaign's configuration has loaded.
            val config = (getViewModel().uiState.collectAsState().value as? SuccessState)?.data as? CampaignConfig
                ?: return@setContent
            val wheelState = rememberSpinWheelState(pieCount = config.wedges.size)

            SpinWheelScreen(wheelState = wheelState, pieData = config)

            // Lets the view model drive the wheel animation
            DisposableEffect(wheelState) {
                getViewModel().onSpinAgain = {
                    scope.launch {
                        // Passes updateSpinButton(true) as the lambda of the wheel's animate call.
                        wheelState.animate { updateSpinButton(true) }
                    }
                }
                getViewModel().onSpinStart = {
                    scope.launch {
                        wheelState.launchInfinite()
                    }
                }
                getViewModel().onSpinResult = { spinResult ->
                    scope.launch {
                        // The stop index is the second element of spinTarget, or 0 when there is
                        // no target, so the wheel then stops on the first wedge. This call
                        // completes before the result is stored and the result animation starts.
                        wheelState.stoppingWheel(getViewModel().spinTarget.value?.second ?: 0)
                        // Stored before showResult so that the rewardTypeFlow collector finds the
                        // result when the reward type arrives.
                        result = spinResult
                        wheelState.animate { getViewModel().showResult(spinResult) }
                    }
                }
                getViewModel().onSpinError = {
                    scope.launch {
                        wheelState.animate { updateSpinButton(true) }
                    }
                }
                onDispose {
                    getViewModel().onSpinAgain = {}
                    getViewModel().onSpinStart = {}
                    getViewModel().onSpinResult = { _ -> }
                    getViewModel().onSpinError = {}
                }
            }
        }

        // Same path as the play button; both share spinEnabled, so tapping either one blocks the
        // other until it is set true again.
        binding.spinButton.setOnClickListener {
            if (!spinEnabled) return@setOnClickListener

            spinEnabled = false

            getViewModel().listenToCount(args.campaignId)
        }
    }

    val adapter: SpinWheelItemAdapter by lazy {
        SpinWheelItemAdapter()
    }

    @Composable
    fun SpinWheelScreen(wheelState: SpinWheelState, pieData: CampaignConfig) {
        // Size 250.dp, with two 15.dp values. The three fixed colours are followed by one colour
        // per wedge, in wedge order.
        SpinWheel(
            state = wheelState,
            dimensions = SpinWheelDefaults.spinWheelDimensions(250.dp, 15.dp, 15.dp),
            colors = SpinWheelDefaults.spinWheelColors(
                Color(0xFFE1A036),
                Color.LightGray,
                Color.White,
                pieData.wedges.map {
                    var color = it.imageColor
                    // A leading "#" is optional; only the hex digits that remain are parsed.
                    if (color.startsWith("#")) {
                        color = color.drop(1)
                    }
                    Color(
                        when (color.length) {
                            // Six digits get full alpha added: "#FF8800" becomes 0xFF8800 or
                            // 0xFF000000 = 0xFFFF8800, an opaque ARGB value for Color(Long).
                            6 -> color.toLong(radix = 16) or 0xFF000000
                            // Eight digits are taken as ARGB as they stand. Any other length, such
                            // as "#FFF", throws during composition.
                            8 -> color.toLong(radix = 16)
                            else -> throw IllegalArgumentException("Unknown color format")
                        }
                    )
                }
            ),
            onClick = remember { {} }
        ) { pieIndex ->
            Text(text = pieData.wedges[pieIndex].wedgeLabel)
        }
    }

    fun getViewModel(): TestSpinWheelViewModel {
        return viewModel
    }

    /**
     * Sets both isEnabled and isClickable on the spin button. spinEnabled is left as it is, so the
     * tap guard in the click listeners stays separate.
     */
    fun updateSpinButton(isEnabled: Boolean) {
        // The view may already be gone when this is called from a callback
        if (viewLifecycleOwnerLiveData.value != null) {
            binding.spinButton.apply {
                this.isEnabled = isEnabled
                isClickable = isEnabled
            }
        }
    }

    companion object {
        /** The screen's binding, as its collectors and listeners read it. */
        @JvmStatic
        fun getBinding(fragment: TestSpinWheelFragment) = fragment.binding
    }
}
