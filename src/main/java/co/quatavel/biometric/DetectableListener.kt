package co.quatavel.biometric

import availability.BiometricChecker
import injection.ContextInjector
import status.BiometricAvailable
import status.BiometricNotEnrolled
import status.BiometricUnavailable

internal class DetectableListener(
    private val biometric: NexBiometric
) {
    internal suspend fun listenBiometricDetectable() {
        // Only the codes matched below emit an event; any other result emits nothing and the
        // status stays as it was.
        val authenticator = BiometricChecker(ContextInjector(biometric.context)).canAuthenticate(15)
        biometric.events.apply {
            // Maps the availability result code to a status event
            when (authenticator) {
                11 -> emit(BiometricNotEnrolled) // none enrolled
                0 -> emit(BiometricAvailable) // success
                -1 -> emit(BiometricUnavailable("Status Unknown", authenticator))
                -2 -> emit(BiometricUnavailable("Error Unsupported", authenticator))
                // Unavailable events carry the raw result code alongside the message.
                1 -> emit(BiometricUnavailable("Error Hw Unavailable", authenticator))
                12 -> emit(BiometricUnavailable("Error No Hardware", authenticator))
                15 -> emit(
                    BiometricUnavailable("Error Security Update Required", authenticator)
                )
            }
        }
    }
}
