/*
 * Completes biometric sign-in after the prompt succeeds. It decrypts the key pair that
 * AuthPassedHandler stored at sign-up, using the cipher the prompt unlocked, and reads the
 * "unique_id" saved at that time. In a coroutine it requests a challenge for that id, signs the
 * challenge with the decrypted private key, and passes SignInCredentials holding the id and
 * signature to collector.y. Decryption, network and signing errors go to handleError.
 */
package co.quatavel.biometric

import com.bumptech.glide.d_2
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.biometric.BiometricPrompt.AuthenticationResult
import credentials.SignInCredentials
import crypto.CipherResult
import crypto.CipherSuccess
import kotlinx.coroutines.launch
import mapper.AuthResponseMapper
import model.BiometricId
import model.VerifyParams
import java.nio.charset.Charset
import java.security.KeyPair
import javax.crypto.Cipher

class VerifyAuthPassedHandler(
    private val collector: d_2,
    private val authenticator: AuthResponseMapper,
    private val response: CipherResult,
    private val biometric: NexBiometric,
    private val service: VerifyParams
) : (AuthenticationResult) -> Unit {
    override fun invoke(it: AuthenticationResult) {
        // Called before decryption, so it runs on every passed prompt, even when the steps below
        // fail.
        collector.n()
        LogInstrumentation.i("FPSignInLog", "__ log_auth -- passed")
        (it.cryptoObject?.cipher as Cipher?)?.let { cipher ->
            with(biometric) {
                // response must be a CipherSuccess with a non-null cipherText, otherwise this throws
                // out of invoke rather than reaching the collector.
                val cipherText = (response as CipherSuccess).wrapper.cipherText!!
                // Decrypts the stored key pair JSON with the authenticated cipher
                val keyPair = try {
                    // Any decryption or JSON failure is passed to handleError and yields null,
                    // and a null pair ends the flow.
                    val decrypted = cipher.doFinal(cipherText)
                    // The JSON is parsed with aesHelper.gson, as AuthPassedHandler used to write
                    // it, so the KeyPair format matches.
                    GsonInstrumentation.fromJson(
                        aesHelper.gson,
                        String(decrypted, Charset.forName("UTF-8")),
                        KeyPair::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleError(e, collector)
                    null
                }

                LogInstrumentation.i("FPSignInLog", "__ log_decrypted_with_cipher_text_wrapper -- $keyPair")
                with(storage) {
                    keyPair?.let { pair ->
                        val uniqueId = getInternalPref().getString("unique_id", null)
                        LogInstrumentation.i(
                            "FPSignInLog",
                            "__ log_biometric_id -- ${uniqueId?.let { BiometricId(it) }} from storage"
                        )
                        // The stored string is wrapped in BiometricId, and its value is what
                        // requestChallenge and SignInCredentials receive.
                        uniqueId?.let { BiometricId(it) }?.let {
                            val biometricId = it.value

                            // Unlike the sign-up handler, no dispatcher is given, so the coroutine
                            // runs in coroutineScope's own context.
                            coroutineScope.launch {
                                LogInstrumentation.i("FPSignInLog", "__ log_get_challenge -- calling ")
                                try {
                                    val challenge = service.requestChallenge(biometricId)
                                    LogInstrumentation.i("FPSignInLog", "__ log_get_challenge -- responded $challenge")

                                    // The signature covers exactly the challenge the service
                                    // returned and uses the private half decrypted above.
                                    val signature = sign(
                                        challenge,
                                        pair.private
                                    )

                                    LogInstrumentation.i("FPSignInLog", "__ log_get_signature -- retrieval")
                                    // Credentials are emitted only after both the challenge
                                    // request and signing succeed.
                                    collector.y(
                                        SignInCredentials(
                                            biometricId,
                                            signature
                                        )
                                    )
                                    LogInstrumentation.i("FPSignInLog", "__ log_emit_success -- ")
                                } catch (error: Throwable) {
                                    // Any Throwable from the challenge request or signing,
                                    // including coroutine cancellation, goes to handleError
                                    // instead of propagating.
                                    handleError(error, collector)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
