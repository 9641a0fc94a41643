/*
 * Unlinks biometrics by clearing the stored ciphertext and then replacing the key holder's key
 * pair with a newly generated 2048-bit pair.
 */
package co.quatavel.biometric

import java.security.KeyPairGenerator
import java.security.SecureRandom

class UnlinkTask(
    private val biometric: NexBiometric
) {
    fun unlink() {
        biometric.storage.clearCipherText()
        with(biometric.keyHolder) {
            val secureRandom = SecureRandom.getInstance("SHA1PRNG")
            with(generator as KeyPairGenerator) {
                initialize(2048, secureRandom)
                keyPair = genKeyPair()
            }
        }
    }
}
