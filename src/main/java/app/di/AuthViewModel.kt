package app.di

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import session.AuthSession

/**
 * Base view model that holds [authRepository] and lazily provides the shared [AuthSession].
 */
open class AuthViewModel(
    val authRepository: AuthRepositoryImpl
) : ViewModel() {

    /**
     * Both properties are lazy, so SessionInitializer receives this only on the first getSession()
     * call, after construction, whatever their declaration order.
     */
    private val _session: AuthSession by lazy {
        sessionInitializer.getSharedSession()
    }

    private val sessionInitializer: SessionInitializer by lazy {
        SessionInitializer(this)
    }

    fun getSession(): AuthSession = _session

    /** True when a non-empty auth token is stored. */
    fun isLoggedIn(): Boolean {
        val authToken = (authRepository.authStoreProvider.lazyPrefs.value as SharedPreferences).getString("auth_token", null)
        return !authToken.isNullOrEmpty()
    }
}
