package biometric

import com.garlelio.customer.data.feature.biometric.repository_impl.BiometricRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import config.ConfigProvider
import tuples.TwoParams

/**
 * The biometric use cases, merged by the minifier into one class that picks its operation by
 * [kind]: 0 register this device's public key and get its biometric id, 1 fetch a challenge for a
 * biometric id, 2 log in with a signed challenge (TwoParams(biometric id, signature)), which keeps
 * the token and the customer like a PIN login does.
 */
class BiometricSourceProvider(
    configProvider: ConfigProvider,
    val repository: BiometricRepositoryImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? = when (kind) {
        0 -> repository.biometricNetworkDataSource.createBiometric(input as String)
        1 -> repository.biometricNetworkDataSource.getBiometricChallenge(input as String)
        else -> {
            val params = input as TwoParams
            repository.verifyBiometricChallenge(params.one as String, params.two as String)
        }
    }
}
