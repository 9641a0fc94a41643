package cointier

import app.customer.model2.Customer
import app.customer.model2.CustomerPresence
import app.di.AuthViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import kotlinx.coroutines.flow.StateFlow
import model.CoinTier
import model.CoinTirePresence

/**
 * The coin landing screen: the signed-in customer and their coin tier, as last stored.
 */
class CoinTierViewModel(
    authRepository: AuthRepositoryImpl,
    val customerPresence: CustomerPresence,
    val coinTirePresence: CoinTirePresence,
) : AuthViewModel(authRepository) {

    val customer: StateFlow<Customer?>
        get() = getSession()

    val coinTier: StateFlow<CoinTier?>
        get() = authTokenState

    /** The stored coin tier, again on every save: the points card's balance and expiry. */
    val coinBalance: StateFlow<CoinTier?>
        get() = authTokenState

    /** The signed-in customer, again on every save: the points card's name. */
    val coinPreference: StateFlow<Customer?>
        get() = getSession()
}

/** The home view model's name for the coin tier presence. */
typealias CoinTierPresence = model.CoinTirePresence
