package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.model2.Customer
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import model.CoinTier

/**
 * Base view model that holds [authRepository] and lazily provides the shared session.
 */
open class AuthViewModel(
    val authRepository: AuthRepositoryImpl
) : ViewModel() {

    /**
     * Both properties are lazy, so the repository's flows are shared into viewModelScope only on
     * the first read, after construction, whatever their declaration order.
     */
    private val _session: StateFlow<Customer?> by lazy {
        authRepository.getSession().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /** The coin tier last stored for the signed-in customer, null until one is stored. */
    val authTokenState: StateFlow<CoinTier?> by lazy {
        authRepository.getCoinTier().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    fun getSession(): StateFlow<Customer?> = _session

    /** True when a non-empty auth token is stored. */
    fun isLoggedIn(): Boolean {
        val authToken = authRepository.preferenceStore.sharedPreferences.getString("auth_token", null)
        return !authToken.isNullOrEmpty()
    }
}
