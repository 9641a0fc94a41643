package com.garlelio.customer.feature.login

import app.biometric.BiometricChallengeRequest
import app.biometric.BiometricChallengeResult
import com.garlelio.customer.feature.general.BiometricViewModel

internal class BiometricSignInAdapter(
    private val viewModel: BiometricViewModel
) {
    /**
     * Suspends until the view model returns the challenge; only the request payload is passed on.
     */
    suspend operator fun invoke(request: BiometricChallengeRequest): BiometricChallengeResult =
        BiometricChallengeResult(viewModel.getBiometricChallenge(request.payload))
}
