/*
 * Waits state.delayMillis, then calls state.spin(); with a null delay nothing happens.
 */
package com.ralderex.spin_wheel_compose

import com.ralderex.spin_wheel_compose.state.SpinWheelState
import kotlinx.coroutines.delay

    suspend fun runSpinWheelAnimation(state: SpinWheelState) {
        state.delayMillis?.let {
            delay(it.toLong())
            state.spin()
        }
    }
