/*
 * Completes a biometric sign-in. The data and signed challenge go to the network source, and the
 * returned login entity is converted to the app's login data. The repository then caches the
 * customer, writes the access token under "auth_token" and sets the customer as the running
 * session.
 */
package com.garlelio.customer.data.feature.biometric.repository_impl

import androidx.core.content.edit
import app.config.LoginDataConverter
import app.customer.model2.CustomerPresence
import app.customer.model2.LoginData
import com.garlelio.customer.cache.feature.general.GeneralCache
import com.garlelio.customer.network.feature.biometric.datasource_impl.BiometricNetworkDataSourceImpl
import secure.prefs.PrefsHolder

class BiometricRepositoryImpl(
    private val customerPresence: CustomerPresence,
    val biometricNetworkDataSource: BiometricNetworkDataSourceImpl,
    private val generalCache: GeneralCache,
    private val authStoreProvider: PrefsHolder,
    private val pageTransformer: LoginDataConverter
) {

    suspend fun verifyBiometricChallenge(data: String, signedChallenge: String): LoginData {
        val result = biometricNetworkDataSource.verifyBiometricChallenge(data, signedChallenge)
        // Callers receive the converted data, while the raw result still supplies the cached
        // customer and the stored token.
        val loginData = pageTransformer.convertItem(result)
        generalCache.saveCustomer(result.customer)

        val sharedPreferences = authStoreProvider.lazyPrefs.value

        sharedPreferences.edit {
            putString("auth_token", result.accessToken)
        }
        customerPresence.customer = loginData.customer
        return loginData
    }
}

/** The converter is a static helper; this lets the injected instance be called as the repository does. */
private fun LoginDataConverter.convertItem(item: app.customer.model.LoginEntity) = LoginDataConverter.convertItem(item)
