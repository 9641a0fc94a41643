/*
 * Mirrors every status emitted on biometric.events into biometric.biometricStatus, suspending the
 * caller for as long as collection runs.
 */
package co.quatavel.biometric

import kotlinx.coroutines.flow.collectLatest

internal class EventsCollector(
    private val biometric: NexBiometric
) {
    suspend fun collectEvents() {
        biometric.events.collectLatest {
            biometric.biometricStatus = it
        }
    }
}
