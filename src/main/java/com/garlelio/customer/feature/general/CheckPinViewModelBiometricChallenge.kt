/*
 * Fetches a biometric challenge with a null argument and wraps it unchanged in a
 * BiometricChallengeResult.
 */
package com.garlelio.customer.feature.general

import challenge.BiometricChallengeResult

internal suspend fun CheckPinViewModel.getBiometricChallengeResult(): BiometricChallengeResult {
        val challenge = getBiometricChallenge(null)

        return BiometricChallengeResult(
            challenge,
        )
}
