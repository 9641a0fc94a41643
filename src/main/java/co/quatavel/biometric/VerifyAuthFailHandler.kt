/*
 * Handles a failed sign-in prompt by passing the FailureResult's error straight to collector.f and
 * then logging it; nothing else is done.
 */
package co.quatavel.biometric

import com.bumptech.glide.d_2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import result.FailureResult
import mapper.AuthResponseMapper

class VerifyAuthFailHandler(
    private val collector: d_2,
    authenticator: AuthResponseMapper
) : (FailureResult) -> Unit {
    override fun invoke(it: FailureResult) {
        collector.f(it.error)
        LogInstrumentation.i("FPSignInLog", "__ log_auth -- failed")
    }
}
