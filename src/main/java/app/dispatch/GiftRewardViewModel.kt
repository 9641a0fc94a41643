package app.dispatch

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import ui.uiStateFlow
import app.customer.model2.CustomerPresence
import app.error.ErrorMapper
import app.source.ApiSourceProvider
import app.source.HomeSourceProvider
import com.garlelio.customer.domain.feature.gift.model.RewardDetail

/**
 * The reward and transfer states are written only through the private flows, and callers read them
 * through read-only StateFlow views.
 */
class GiftRewardViewModel(
    private val exception: ErrorMapper,
    customerPresence: CustomerPresence,
    private val rewardUseCase: ApiSourceProvider,
    private val transferUseCase: ApiSourceProvider,
    private val validateUseCase: HomeSourceProvider
) : ViewModel() {
    private val _rewardState = uiStateFlow()
    val rewardFlow = _rewardState.asStateFlow()

    private val _transferState = uiStateFlow()
    val transferFlow = _transferState.asStateFlow()

    /**
     * Null until a caller assigns it. Nothing in this class sets it.
     */
    var rewardDetail: RewardDetail? = null
}
