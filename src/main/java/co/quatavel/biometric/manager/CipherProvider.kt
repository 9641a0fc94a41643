/*
 * Supplies a new AES/CBC/PKCS7Padding Cipher on each call, after reading the manager's keyManager.
 */
package co.quatavel.biometric.manager

import javax.crypto.Cipher

private class CipherProvider(private val manager: CryptographyManagerImpl) : () -> Cipher {

    override fun invoke(): Cipher {
        manager.keyManager
        return Cipher.getInstance("AES/CBC/PKCS7Padding")
    }
}
