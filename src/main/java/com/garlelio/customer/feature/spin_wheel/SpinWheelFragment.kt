/*
 * A fragment that loads a campaign configuration from its navigation arguments, draws it as a
 * spinning wheel in a Compose view, and closes when a play result arrives. The view model's
 * uiState drives two paths: the Compose content renders only while it holds a Campaign, and a
 * collector forwards a Success result into dialogState. A second collector, tied to the view
 * lifecycle, reacts to each non-null dialogState value by calling c_2.u with a callback that pops
 * the back stack. The back button pops the back stack directly.
 */
package com.garlelio.customer.feature.spin_wheel

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.SpinWheelBinding
import app.model.campaign.CampaignConfig
import app.model.campaign.GamePlay
import app.spinwheel.SpinWheelFragmentArgs
import app.spinwheel.SpinWheelViewModel
import com.bumptech.glide.c_2
import com.ralderex.spin_wheel_compose.SpinWheelDefaults
import com.ralderex.spin_wheel_compose.state.SpinWheelState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uc_app.spinwell.viewmodel.CampaignUiState

@AndroidEntryPoint
class SpinWheelFragment : Hilt_SpinWheelFragment() {

    val viewModel: SpinWheelViewModel by viewModels()
    private val navArgs: SpinWheelFragmentArgs by navArgs()

    /**
     * Starts as null so nothing is shown until a play result arrives; as a StateFlow it skips
     * emitting a value equal to the current one, so an identical repeated result does not reopen
     * anything.
     */
    @JvmField val dialogState = MutableStateFlow<GamePlay?>(null)

    override fun onViewCreated(view: View) {
        // Requested before the content is set so that uiState can move on to Campaign, which the
        // composition waits for.
        viewModel.getCampaignConfig(navArgs)

        binding.composeView.setContent {
            // Any state other than Campaign ends this composition pass with nothing drawn; it
            // recomposes when uiState changes.
            val campaign = viewModel.uiState.collectAsState().value as? CampaignUiState.Campaign
                ?: return@setContent
            val spinWheelState = viewModel.wheelState.collectAsState().value
            val scope = rememberCoroutineScope()
            SpinWheel(
                data = campaign.data,
                state = spinWheelState,
                onValueChange = { result ->
                    scope.launch {
                        // The infinite spin is started first, and then animate runs with a
                        // callback that reports the result to the view model once the wheel stops.
                        spinWheelState.launchInfinite()
                        spinWheelState.animate { viewModel.onSpinFinished(result) }
                    }
                }
            )
        }

        // Of all the states, only Success is acted on here; its play data is passed into
        // dialogState for the collector below.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is CampaignUiState.Error -> {}
                    CampaignUiState.Idle -> {}
                    CampaignUiState.Loading -> {}
                    is CampaignUiState.Campaign -> {}
                    is CampaignUiState.Success -> {

                        dialogState.emit(it.data)
                    }
                }
            }
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            dialogState.collect {
                // The initial null value is ignored.
                it?.let {
                    c_2.u(requireContext()) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): SpinWheelBinding =
        SpinWheelBinding.inflate(layoutInflater, null, false)

    @Composable
    fun SpinWheelContent(
        state: SpinWheelState,
        data: CampaignConfig,
        onValueChange: (Int) -> Unit
    ) {
        Column {
            // Wedge colors come as "#RRGGBB" or "#AARRGGBB"; six-digit values are made opaque.
            val wedgePhotoList =
                data.wedges.map { it.imageColor }.map {
                    val buffer = if (it.startsWith("#")) it.drop(1) else it
                    when (buffer.length) {
                        // For example, "#FF9100" becomes FF9100 and then 0xFFFF9100 after the
                        // alpha bits are OR-ed in; any other length, such as "#FFF", throws during
                        // composition.
                        6 -> buffer.toLong(16) or 0xFF000000
                        8 -> buffer.toLong(16)
                        else -> throw IllegalArgumentException("Unknown color format")
                    }
                }.map { Color(it) }

            val colors = SpinWheelDefaults.spinWheelColors(
                Color(0xFFFF9100),
                Color.LightGray,
                Color.White,
                wedgePhotoList
            )

            // The fully qualified name separates the library composable from this class's own
            // SpinWheel, which has different parameters.
            com.ralderex.spin_wheel_compose.SpinWheel(
                Modifier.fillMaxSize(),
                state,
                SpinWheelDefaults.spinWheelDimensions(300.dp, 20.dp, 10.dp),
                colors,
                remember { {} }
            ) { pieIndex ->
                Text(text = data.wedges[pieIndex].title)
            }
        }
    }

    /**
     * Forwards to SpinWheelContent with the first two arguments in swapped order.
     */
    @Composable
    fun SpinWheel(
        data: CampaignConfig,
        state: SpinWheelState,
        onValueChange: (Int) -> Unit
    ) {

        SpinWheelContent(state, data, onValueChange)
    }

}
