package com.garlelio.customer.feature.login

import com.garlelio.customer.feature.general.BiometricViewModel

internal class BiometricSignInAdapter(
    private val viewModel: BiometricViewModel
) : suspend (String) -> String {
    /**
     * Suspends until the view model returns the challenge for the biometric id.
     */
    override suspend fun invoke(biometricId: String): String =
        viewModel.getBiometricChallenge(biometricId)
}
