package settings

import app.customer.model2.Customer
import app.customer.model2.CustomerPresence
import app.di.AuthViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings screen: the signed-in customer, kept in [session] as it changes.
 */
class LogoutUseCase(
    authRepository: AuthRepositoryImpl,
    val session: CustomerPresence,
) : AuthViewModel(authRepository) {

    /** The signed-in customer; null when logged out. */
    val events: StateFlow<Customer?>
        get() = getSession()
}
