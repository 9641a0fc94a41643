package com.ralderex.spin_wheel_compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Stand-ins for the layers of the spin-wheel library's animated wheel (AnimatedSpinWheel), each
// drawn inside the one before it.

/** The selection line over the wheel, at the top. */
@Composable
fun SpinWheelSelector(
    modifier: Modifier = Modifier,
    spinWheelSize: Dp,
    selectionBoxWidth: Dp,
    lineColorOverWheel: Color,
    content: @Composable () -> Unit,
) {
    Box(modifier.size(spinWheelSize), contentAlignment = Alignment.Center) {
        content()
        Canvas(Modifier.fillMaxSize()) {
            drawLine(lineColorOverWheel, center.copy(y = 0f), center.copy(y = selectionBoxWidth.toPx()), strokeWidth = 4f)
        }
    }
}

/** The frame ring in two colours, a segment a pie, turned with the wheel. */
@Composable
fun SpinWheelFrame(
    modifier: Modifier = Modifier,
    spinWheelSize: Dp,
    pieCountOfSpinWheel: Int,
    spinWheelFrameThickness: Dp,
    spinWheelFrameColor: Color,
    spinWheelFrameSecondaryColor: Color,
    rotationDegree: Float,
    onSelectionTextClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val sweep = 360f / pieCountOfSpinWheel.coerceAtLeast(1)
    Box(modifier.size(spinWheelSize).clickable(onClick = onSelectionTextClick), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize().rotate(rotationDegree)) {
            val thickness = spinWheelFrameThickness.toPx()
            for (pie in 0 until pieCountOfSpinWheel) {
                drawArc(if (pie % 2 == 0) spinWheelFrameColor else spinWheelFrameSecondaryColor, -90f + pie * sweep, sweep,
                    useCenter = false, style = Stroke(thickness))
            }
        }
        content()
    }
}

/** The pies, alternately shaded, turned with the wheel. */
@Composable
fun SpinWheelPies(
    modifier: Modifier = Modifier,
    spinWheelSize: Dp,
    pieCountOfSpinWheel: Int,
    items: List<String>,
    rotationDegree: Float,
    onSelectionTextClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val sweep = 360f / pieCountOfSpinWheel.coerceAtLeast(1)
    Box(modifier.size(spinWheelSize).clickable(onClick = onSelectionTextClick), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize().rotate(rotationDegree)) {
            for (pie in 0 until pieCountOfSpinWheel) {
                drawArc(if (pie % 2 == 0) Color.White else Color.LightGray, -90f + pie * sweep, sweep, useCenter = true)
            }
        }
        content()
    }
}

/** Each pie's content at its middle, turned with the wheel. */
@Composable
fun SpinWheelContent(
    modifier: Modifier = Modifier,
    spinWheelSize: Dp,
    pieCountOfSpinWheel: Int,
    rotationDegree: Float,
    content: @Composable BoxScope.(Int) -> Unit,
) {
    val sweep = 360f / pieCountOfSpinWheel.coerceAtLeast(1)
    Box(modifier.size(spinWheelSize).rotate(rotationDegree), contentAlignment = Alignment.Center) {
        for (pie in 0 until pieCountOfSpinWheel) {
            Box(Modifier.rotate((pie + 0.5f) * sweep).offset(y = -spinWheelSize / 3)) { content(pie) }
        }
    }
}
