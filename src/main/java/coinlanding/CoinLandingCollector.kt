package coinlanding

import app.binding.ConstraintCardBinding
import app.customer.model2.Customer
import com.garlelio.customer.feature.coinlanding.CoinLandingFragment
import kotlinx.coroutines.flow.FlowCollector
import model.CoinTier

/**
 * The coin landing's flow collectors, by kind: 0 re-binds the points card's balance and expiry
 * from each stored coin tier, 1 writes each stored customer's name on it.
 */
class CoinLandingCollector(
    private val fragment: CoinLandingFragment,
    private val binding: ConstraintCardBinding,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.bindPreference(binding.pointsCard, value as CoinTier?)
            else -> binding.pointsCard.pointsView.text = (value as Customer?)?.getFullName()
        }
    }
}

/** The coin landing screen's name for its view model. */
typealias CoinLandingViewModel = cointier.CoinTierViewModel
