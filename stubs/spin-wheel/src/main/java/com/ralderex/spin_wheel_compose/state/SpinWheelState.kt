package com.ralderex.spin_wheel_compose.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Stand-in for the spin-wheel library's state (not served): the wheel's turn in degrees, pie 0
 * starting under the selector at the top. [animate] turns it [rotationPerSecond] turns a second for
 * [durationMillis] and stops it on the pie it was told ([stoppingWheel]), then names that pie.
 */
class SpinWheelState(
    val pieCount: Int,
    val durationMillis: Int,
    val delayMillis: Int?,
    val rotationPerSecond: Float,
    val easing: Easing,
    startDegree: Float,
    private var resultDegree: Float?,
) {
    val rotation = Animatable(startDegree)

    /** The wheel will stop with [pieIndex] under the selector. */
    fun stoppingWheel(pieIndex: Int) {
        resultDegree = 360f - (pieIndex + 0.5f) * 360f / pieCount
    }

    /** Turns until told otherwise: whole turns at [rotationPerSecond], one after the other. */
    suspend fun launchInfinite() {
        while (resultDegree == null) {
            rotation.animateTo(rotation.value + 360f, tween((1000 / rotationPerSecond).toInt(), easing = LinearEasing))
        }
    }

    /** Turns and stops on the pie it was told (or where it is); [onFinish] gets the pie under the selector. */
    suspend fun animate(onFinish: (pieIndex: Int) -> Unit = {}) {
        val start = rotation.value
        val turns = (durationMillis / 1000f * rotationPerSecond).toInt().coerceAtLeast(1)
        val stop = resultDegree ?: (start % 360f)
        val target = start - start % 360f + turns * 360f + stop
        rotation.animateTo(target, tween(durationMillis, easing = easing))
        resultDegree = null
        onFinish(pieUnderSelector())
    }

    /** The same as [animate], with nothing told when it stops. */
    suspend fun spin() = animate()

    private fun pieUnderSelector(): Int {
        val degree = ((360f - rotation.value % 360f) % 360f + 360f) % 360f
        return (degree / (360f / pieCount)).toInt().coerceIn(0, pieCount - 1)
    }
}

@Composable
fun rememberSpinWheelState(
    pieCount: Int = 8,
    durationMillis: Int = 3000,
    delayMillis: Int? = null,
    rotationPerSecond: Float = 1f,
    easing: Easing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f),
    startDegree: Float = 0f,
    resultDegree: Float? = null,
): SpinWheelState = remember(pieCount) {
    SpinWheelState(pieCount, durationMillis, delayMillis, rotationPerSecond, easing, startDegree, resultDegree)
}
