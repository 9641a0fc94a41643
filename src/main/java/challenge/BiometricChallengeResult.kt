package challenge

/** The answer to a biometric challenge: the signature the server handed back for it. */
data class BiometricChallengeResult(val signature: String)
