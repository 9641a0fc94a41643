/*
 * Serializable pair of ciphertext and IV whose equality and hash compare array contents rather
 * than array identity.
 */
package co.quatavel.biometric.manager.model

import java.io.Serializable

data class CipherTextWrapper(val cipherText: ByteArray, val initializationVector: ByteArray) : Serializable{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CipherTextWrapper

        // A data class would compare ByteArray fields by reference, so contents are compared here.
        if (!cipherText.contentEquals(other.cipherText)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cipherText.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }
}
