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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralderex.spin_wheel_compose.state.SpinWheelState

/** Stand-in for the spin-wheel library's sizes: the wheel, its frame and the selector at the top. */
class SpinWheelDimensions(val spinWheelSize: Dp, val frameWidth: Dp, val selectorWidth: Dp)

/** Stand-in for the spin-wheel library's colours: one per pie, cycled when fewer are given. */
class SpinWheelColors(val frameColor: Color, val dividerColor: Color, val selectorColor: Color, val pieColors: List<Color>)

object SpinWheelDefaults {
    fun spinWheelDimensions(spinWheelSize: Dp = 240.dp, frameWidth: Dp = 20.dp, selectorWidth: Dp = 10.dp) =
        SpinWheelDimensions(spinWheelSize, frameWidth, selectorWidth)

    fun spinWheelColors(
        frameColor: Color = Color.DarkGray,
        dividerColor: Color = Color.White,
        selectorColor: Color = Color.Black,
        pieColors: List<Color> = listOf(Color.LightGray, Color.Gray),
    ) = SpinWheelColors(frameColor, dividerColor, selectorColor, pieColors)
}

/**
 * Stand-in for the spin-wheel library's wheel: coloured pies turned by [state], a frame, the
 * selector at the top, and [content] of each pie at its middle.
 */
@Composable
fun SpinWheel(
    modifier: Modifier = Modifier,
    state: SpinWheelState,
    dimensions: SpinWheelDimensions = SpinWheelDefaults.spinWheelDimensions(),
    colors: SpinWheelColors = SpinWheelDefaults.spinWheelColors(),
    onClick: () -> Unit = {},
    content: @Composable BoxScope.(pieIndex: Int) -> Unit,
) {
    val pieCount = state.pieCount.coerceAtLeast(1)
    val sweep = 360f / pieCount
    Box(modifier.size(dimensions.spinWheelSize).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Box(Modifier.fillMaxSize().rotate(state.rotation.value), contentAlignment = Alignment.Center) {
            Canvas(Modifier.fillMaxSize()) {
                val frame = dimensions.frameWidth.toPx()
                for (pie in 0 until pieCount) {
                    val color = colors.pieColors.takeIf { it.isNotEmpty() }?.let { it[pie % it.size] } ?: Color.LightGray
                    drawArc(color, -90f + pie * sweep, sweep, useCenter = true)
                    drawArc(colors.dividerColor, -90f + pie * sweep, sweep, useCenter = true, style = Stroke(1.dp.toPx()))
                }
                drawCircle(colors.frameColor, radius = size.minDimension / 2 - frame / 2, style = Stroke(frame))
            }
            for (pie in 0 until pieCount) {
                val radius = (dimensions.spinWheelSize - dimensions.frameWidth * 2) / 3
                Box(Modifier.rotate((pie + 0.5f) * sweep).offset(y = -radius)) { content(pie) }
            }
        }
        Canvas(Modifier.fillMaxSize()) {
            val width = dimensions.selectorWidth.toPx()
            drawPath(Path().apply {
                moveTo(size.width / 2 - width, 0f)
                lineTo(size.width / 2 + width, 0f)
                lineTo(size.width / 2, width * 2)
                close()
            }, colors.selectorColor)
            drawCircle(colors.selectorColor, radius = width / 2, center = Offset(size.width / 2, size.height / 2))
        }
    }
}
