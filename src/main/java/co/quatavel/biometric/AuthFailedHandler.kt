/*
 * Handles a failed sign-up biometric prompt by logging it and passing the FailureResult's error
 * unchanged to collector.f, the same call AuthPassedHandler uses for its own failures.
 */
package co.quatavel.biometric

import com.bumptech.glide.d_2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import model.CryptoCompletionHandler
import result.FailureResult

internal class AuthFailedHandler(
    private val collector: d_2,
    authResultCallback: CryptoCompletionHandler,
) : (FailureResult) -> Unit {
    override fun invoke(result: FailureResult) {
        LogInstrumentation.i("FingerprintSignUpLog", "log_auth __ error")
        collector.f(result.error)
    }
}
