package model

import androidx.biometric.BiometricPrompt
import co.quatavel.biometric.NexBiometric
import result.FailureResult

/**
 * The prompt's callback: an error that ends the prompt goes to authFailed as a failure with the
 * prompt's message, and a passed check goes to authPassed with the prompt's result.
 */
class BiometricAuthCallback(
    private val authFailed: (FailureResult) -> Unit,
    private val biometric: NexBiometric,
    private val authPassed: (BiometricPrompt.AuthenticationResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        authFailed(biometric.toFailure(errString.toString()))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        authPassed(result)
    }
}
