package co.quatavel.biometric.manager.storage

import kotlinx.coroutines.flow.MutableStateFlow

private class CipherTextWrapperFlowProvider(private val manager: CipherPrefStorageImpl): () -> MutableStateFlow<Boolean> {
    override fun invoke(): MutableStateFlow<Boolean> {
        // Starts with whether a ciphertext wrapper is saved; clearCipherText and sign-up update it.
        return MutableStateFlow(manager.hasCipherText())
    }

}
