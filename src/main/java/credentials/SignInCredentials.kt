package credentials

/** What a passed biometric sign-in yields: the stored biometric id and the signed challenge. */
data class SignInCredentials(val biometricId: String, val signature: String)
