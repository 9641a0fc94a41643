package model

/** The id the server gave this device's public key at sign-up. */
@JvmInline
value class BiometricId(val value: String)
