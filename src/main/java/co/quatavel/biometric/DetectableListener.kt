/*
 * Asks BiometricManager once whether biometric authentication is available for biometric.context
 * and emits one matching status event to biometric.events.
 */
package co.quatavel.biometric

import androidx.biometric.BiometricManager
import status.Enrolled
import status.Error
import status.NoneEnrolled

internal class DetectableListener(
    private val biometric: NexBiometric
) {
    suspend fun listenBiometricDetectable() {
        val authenticator = BiometricManager.from(biometric.context).canAuthenticate(15)
        // Every Error event keeps the raw code beside its message so collectors can tell codes
        // apart; a code not listed below emits nothing.
        biometric.events.apply {
            // Maps the availability result code to a status event
            when (authenticator) {
                11 -> emit(NoneEnrolled) // none enrolled
                0 -> emit(Enrolled) // success
                -1 -> emit(Error("Status Unknown", authenticator))
                -2 -> emit(Error("Error Unsupported", authenticator))
                1 -> emit(Error("Error Hw Unavailable", authenticator))
                12 -> emit(Error("Error No Hardware", authenticator))
                15 -> emit(
                    Error("Error Security Update Required", authenticator)
                )
            }
        }
    }
}
