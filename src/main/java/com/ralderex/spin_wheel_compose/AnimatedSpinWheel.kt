/*
 * Composes a spin wheel as four nested layers: a selector wraps a frame, which wraps the pies,
 * which wrap per-index content. Every layer gets the same state.pieCount, and all but the selector
 * read state.rotation.value, so a change in rotation recomposes them together. A LaunchedEffect
 * keyed on the state starts the optional delayed spin.
 */
package com.ralderex.spin_wheel_compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralderex.spin_wheel_compose.state.SpinWheelState

    @Composable
    fun AnimatedSpinWheel(
        modifier: Modifier = Modifier,
        state: SpinWheelState,
        spinWheelSize: Dp = 300.dp,
        selectionBoxWidth: Dp = 60.dp,
        spinWheelFrameThickness: Dp = 10.dp,
        spinWheelFrameColor: Color = Color.Red,
        spinWheelFrameSecondaryColor: Color,
        lineColorOverWheel: Color = Color.Red,
        items: List<String> = emptyList(),
        onClickSelectionBox: () -> Unit = {},
        content: @Composable BoxScope.(Int) -> Unit,
    ) {
        // Keyed on state, so the effect is cancelled and relaunched only when a different
        // SpinWheelState instance is passed, not on each recomposition.
        LaunchedEffect(state) {
            runSpinWheelAnimation(state)
        }
        SpinWheelSelector(
            modifier = modifier,
            spinWheelSize = spinWheelSize,
            selectionBoxWidth = selectionBoxWidth,
            lineColorOverWheel = lineColorOverWheel
        ) {
            // each inner layer is shrunk by the selection box width and the frame thickness
            SpinWheelFrame(
                modifier = modifier,
                spinWheelSize = spinWheelSize - selectionBoxWidth,
                pieCountOfSpinWheel = state.pieCount,
                spinWheelFrameThickness = spinWheelFrameThickness,
                spinWheelFrameColor = spinWheelFrameColor,
                spinWheelFrameSecondaryColor = spinWheelFrameSecondaryColor,
                rotationDegree = state.rotation.value,
                onSelectionTextClick = onClickSelectionBox,
            ) {
                // With the defaults, 300dp minus 10dp frame minus 60dp box gives 230dp here, while
                // the frame layer gets 300 − 60 = 240dp.
                SpinWheelPies(
                    modifier = modifier,
                    spinWheelSize = spinWheelSize - spinWheelFrameThickness - selectionBoxWidth,
                    pieCountOfSpinWheel = state.pieCount,
                    items = items,
                    rotationDegree = state.rotation.value,
                    onSelectionTextClick = onClickSelectionBox,
                ) {
                    // Gets the same 230dp-by-default size as the pies; the index it supplies is
                    // passed straight to content.
                    SpinWheelContent(
                        modifier = modifier,
                        spinWheelSize = spinWheelSize - spinWheelFrameThickness - selectionBoxWidth,
                        pieCountOfSpinWheel = state.pieCount,
                        rotationDegree = state.rotation.value
                    ) { index ->
                        content(index)
                    }
                }
            }
        }
    }
