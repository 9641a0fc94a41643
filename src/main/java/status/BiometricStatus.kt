package status

/** What the device reports for strong biometrics, as NexBiometric last heard it. */
sealed class BiometricStatus

/** A biometric is enrolled and can be used. */
data object Enrolled : BiometricStatus()

/** The hardware is there but nothing is enrolled. */
data object NoneEnrolled : BiometricStatus()

/** Biometrics can't be used: the message and BiometricManager's result code. */
data class Error(@JvmField val error: String, @JvmField val code: Int) : BiometricStatus()
