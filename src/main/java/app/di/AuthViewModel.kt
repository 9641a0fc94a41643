package app.di

import androidx.lifecycle.W_2
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import session.AuthSession

/**
 * Base view model that holds [authRepository] and lazily provides the shared [AuthSession].
 */
open class AuthViewModel(
    val authRepository: AuthRepositoryImpl
) : W_2() {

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
        val authToken = authRepository.preferenceStore.sharedPreferences.getString("auth_token", null)
        return !authToken.isNullOrEmpty()
    }
}
