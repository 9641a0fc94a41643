package collector

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment
import kotlinx.coroutines.flow.FlowCollector
import model.CoinTier
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState

/**
 * The pay tab's collectors, by kind: 0 the coin balance (coin tier state), 1 the rewards list's
 * load states.
 */
class FragmentFlowCollector(private val fragment: PayMyRewardFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> when (value) {
                is LoadingState -> binding.progressBar.show()
                is SuccessState<*> -> {
                    binding.progressBar.hide()
                    binding.swipeRefreshLayout.isRefreshing = false
                    val tier = value.data as CoinTier
                    binding.balanceText.text = tier.pointBalance.toString()
                    binding.expiringText.text = tier.expiringPoint.toString()
                }
                is ErrorState -> {
                    binding.progressBar.hide()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                else -> Unit
            }
            else -> {
                val states = value as CombinedLoadStates
                if (states.refresh !is LoadState.Loading) binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
