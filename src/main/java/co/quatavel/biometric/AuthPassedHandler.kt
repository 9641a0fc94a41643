/*
 * Completes biometric sign-up once the prompt succeeds. It checks that both halves of the key pair
 * exist, serializes the pair to JSON, encrypts it with the cipher the prompt unlocked, and saves
 * the ciphertext with its IV in internal preferences. A coroutine then registers the public key
 * with the service, stores the returned id under "unique_id" for VerifyAuthPassedHandler to read
 * at sign-in, and calls collector.y(Unit). Failures go to collector.f or handleError.
 */
package co.quatavel.biometric

import co.quatavel.biometric.manager.model.CipherTextWrapper
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.t1_2
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.biometric.BiometricPrompt.AuthenticationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.CryptoCompletionHandler
import model.SignUpParams
import java.nio.charset.Charset
import java.security.KeyPair
import javax.crypto.Cipher

class AuthPassedHandler(
    private val collector: d_2,
    private val authResult: CryptoCompletionHandler,
    private val keyPair: KeyPair,
    private val biometric: NexBiometric,
    private val service: SignUpParams
) : (AuthenticationResult) -> Unit {
    override fun invoke(result: AuthenticationResult) {
        // Called before the key checks, so it runs on every passed prompt, even ones that fail
        // below.
        collector.n()
        LogInstrumentation.i("FingerprintSignUpLog", "log_auth __  success")
        with(keyPair) {
            // A missing half stops the flow before anything is encrypted or stored.
            if (private == null) {
                LogInstrumentation.i("FingerprintSignUpLog", "log_get_key_pair __ private is null")
                collector.f(biometric.toError("Private key is null!"))
                return
            }
            if (public == null) {
                LogInstrumentation.i("FingerprintSignUpLog", "log_get_key_pair __ public is null")
                collector.f(biometric.toError("Public key is null!"))
                return
            }
        }
        (result.cryptoObject?.cipher as Cipher?)?.let { resultCipher ->
            with(biometric) {
                // The pair is serialized with aesHelper.gson, and VerifyAuthPassedHandler parses
                // the decrypted text with aesHelper.gson too, so both sides must treat KeyPair the
                // same way.
                LogInstrumentation.i("FingerprintSignUpLog", "log_authed_result __ $resultCipher")
                // Encrypts the key pair, serialized as JSON, with the authenticated cipher
                val keyPairJson = GsonInstrumentation.toJson(aesHelper.gson, keyPair)
                val encrypted = resultCipher.doFinal(keyPairJson.toByteArray(Charset.forName("UTF-8")))
                LogInstrumentation.i("CryptographyManagerImpl", "biometric encryptData!!")
                // The IV is kept next to the ciphertext because an IV-based cipher needs that same
                // IV to decrypt it later.
                val cipherTextWrapper = CipherTextWrapper(encrypted, resultCipher.iv)
                LogInstrumentation.i(
                    "FingerprintSignUpLog",
                    "log_result_cipher_encrypted_with_generated_key_pair __ $cipherTextWrapper"
                )
                with(storage) {
                    // The wrapper is written with a default Gson under "ciphertext_wrapper";
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    val wrapperJson = GsonInstrumentation.toJson(Gson(), cipherTextWrapper)
                    getInternalPref().edit().putString("ciphertext_wrapper", wrapperJson).apply()
                    (cipherTextWrapperFlow.value as MutableStateFlow<Boolean>).value = true
                    LogInstrumentation.i(
                        "FingerprintSignUpLog",
                        "log_result_cipher_encrypted_with_generated_key_pair __ key has been saved"
                    )
                }
                LogInstrumentation.i(
                    "FingerprintSignUpLog",
                    "log_sending_public_key_as_pem __ " + t1_2.l(keyPair.public)
                )
                // The ciphertext is already saved before this coroutine starts, so a failed
                // registration leaves it in storage while the error goes to handleError.
                coroutineScope.launch(Dispatchers.Main) {
                    try {
                        val uniqueId = service.registerPublicKey(
                            t1_2.l(keyPair.public)
                        )

                        LogInstrumentation.i("FingerprintSignUpLog", "log_biometric_id __ $uniqueId from outside")
                        with(storage) {
                            // The id is saved only after registerPublicKey returns;
                            // VerifyAuthPassedHandler requests a challenge only when this key is
                            // present.
                            getInternalPref().edit().putString("unique_id", uniqueId).apply()
                            LogInstrumentation.i("FingerprintSignUpLog", "log_biometric_id __ $uniqueId is saved")
                        }
                        collector.y(Unit)
                        LogInstrumentation.i("FingerprintSignUpLog", "log_emit_success __ is emitted")
                    } catch (error: Throwable) {
                        handleError(error, collector)
                    }
                }
            }
        } ?: run {
            // Reached when the result carries no crypto object or no cipher, so nothing is
            // encrypted or stored.
            val message = "ResultCipher is null"
            LogInstrumentation.i("FingerprintSignUpLog", "log_authed_result __ $message")
            collector.f(biometric.toError(message))
        }

    }
}
