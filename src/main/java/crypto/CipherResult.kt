package crypto

import co.quatavel.biometric.manager.model.CipherTextWrapper
import javax.crypto.Cipher

/** Whether verify could set up a decrypting cipher for the saved ciphertext wrapper. */
sealed class CipherResult

/** The cipher, initialised with the wrapper's IV, and the wrapper it decrypts. */
class CipherSuccess(@JvmField val cipher: Cipher, @JvmField val wrapper: CipherTextWrapper) : CipherResult()

/** Why no cipher could be set up; code 200 means nothing was ever saved. */
class CipherFailure @JvmOverloads constructor(
    @JvmField val message: String,
    @JvmField val code: Int? = null
) : CipherResult()
