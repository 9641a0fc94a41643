package result

/** What NexBiometric hands to its callback's error method. */
sealed class BiometricError

/** An error message, with NexBiometric's code when there is one (100 none enrolled, 200 not linked). */
data class ErrorResult(@JvmField val error: String, @JvmField val code: Int?) : BiometricError()

/** A BiometricException's message together with the exception. */
data class ExceptionResult(@JvmField val message: String, @JvmField val throwable: Throwable) : BiometricError()

/** A failed prompt: the error the failure handlers pass on. */
data class FailureResult(@JvmField val error: ErrorResult) : BiometricError()
