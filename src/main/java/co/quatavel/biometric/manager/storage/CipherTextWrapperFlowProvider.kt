package co.quatavel.biometric.manager.storage

import co.quatavel.biometric.manager.model.CipherTextWrapper
import flowutil.toFlow
import kotlinx.coroutines.flow.Flow

private class CipherTextWrapperFlowProvider(private val manager: CipherStorageManagerImpl): () -> Flow<CipherTextWrapper?>? {
    override fun invoke(): Flow<CipherTextWrapper?>? {
        // May return null instead of a flow, as the nullable return type allows.
        return (manager.hasCipherText()).toFlow()
    }

}
