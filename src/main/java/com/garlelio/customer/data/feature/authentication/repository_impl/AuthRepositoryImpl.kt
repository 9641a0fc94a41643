package com.garlelio.customer.data.feature.authentication.repository_impl

import androidx.core.content.edit
import app.config.LoginDataConverter
import app.customer.model2.Customer
import app.customer.model2.CustomerPresence
import app.customer.model2.LoginData
import app.customer.model2.PerxCustomerToken
import com.garlelio.customer.cache.feature.general.GeneralCache
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest
import com.garlelio.customer.domain.feature.authentication.model.SignUpData
import com.garlelio.customer.network.feature.authentication.datasource_impl.AuthNetworkDataSource
import connectivity.ConnectivityProvider
import secure.prefs.PrefsHolder
import keystore.KeyStoreManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.CoinTier

class AuthRepositoryImpl(
    private val customerPresence: CustomerPresence,
    private val authNetworkDataSource: AuthNetworkDataSource,
    private val generalCache: GeneralCache,
    private val connectivityProvider: ConnectivityProvider,
    private val authStoreProvider: PrefsHolder,
    private val pageTransformer: LoginDataConverter,
    private val keyStoreManager: KeyStoreManager,
) {


    /**
     * Fetches a new token on every call and keeps it under "KEY_PERX_TOKEN" in the connectivity
     * provider's preferences, apart from the "auth_token" store.
     */
    suspend fun getPerxCustomerToken(): PerxCustomerToken {
        val perxCustomerToken = authNetworkDataSource.fetchPerxCustomerToken()
        val sharedPreferences = connectivityProvider.sharedPreference

        // Save the access token to shared preferences
        sharedPreferences.edit { putString("KEY_PERX_TOKEN", perxCustomerToken.accessToken) }
        return perxCustomerToken
    }


    suspend fun loginWithPhonePassword(loginRequest: LoginRequest): LoginData {
        val result = authNetworkDataSource.login(loginRequest)

        val loginData = pageTransformer.convertItem(result)

        // With an empty converted token nothing is cached or stored and the session keeps its
        // customer, but loginData is still returned.
        if (loginData.accessToken.isNotEmpty()) {
            // Save the CustomerDto to the local cache
            generalCache.saveCustomer(result.customer)
            // Retrieve the shared preferences instance
            val sharedPreferences = authStoreProvider.lazyPrefs.value

            // Same key as the biometric login, so the latest login overwrites it.
            sharedPreferences.edit { putString("auth_token", result.accessToken) }
            // Update the session to logged in
            customerPresence.customer = loginData.customer
        }
        return loginData
    }

    /**
     * Caches the new customer, then returns it as the app's customer model; no token or session is
     * set here.
     */
    suspend fun signUpCustomerData(signUpData: SignUpData): Customer {
        val signUp = authNetworkDataSource.signUp(signUpData)
        generalCache.saveCustomer(signUp)
        return keyStoreManager.map(signUp)
    }

    /** The customer the login or sign-up cached, mapped to the app's model; null while none is cached. */
    fun getSession(): Flow<Customer?> = generalCache.getCustomer().map { it?.let(keyStoreManager::map) }

    /** The coin tier the general repository cached; null while none is cached. */
    fun getCoinTier(): Flow<CoinTier?> = generalCache.getCoinTier()

    /** The network calls, for the auth use cases. */
    val networkDataSource get() = authNetworkDataSource

    /** The "auth_token" store, as the web view and auth view models read it. */
    val preferenceStore get() = authStoreProvider
    val preferenceHolder get() = authStoreProvider

    /** The signed-in customer the app holds while it runs. */
    val remoteSession get() = customerPresence

    /** The plain "GENERAL_PREF" preferences (onboarding flag, Perx customer token). */
    val sharedPreference get() = connectivityProvider.sharedPreference
}

private suspend fun AuthNetworkDataSource.fetchPerxCustomerToken() = getPerxCustomerToken()

private suspend fun AuthNetworkDataSource.login(loginRequest: LoginRequest) = loginWithPhonePassword(loginRequest)

private suspend fun AuthNetworkDataSource.signUp(signUpData: SignUpData) = signUpCustomerData(signUpData)

/** The converter is a static helper; this lets the injected instance be called as the repository does. */
private fun LoginDataConverter.convertItem(item: app.customer.model.LoginEntity) = LoginDataConverter.convertItem(item)
