package app.dispatch

import androidx.lifecycle.ViewModel
import app.customer.model2.CustomerPresence
import app.error.ErrorMapper
import app.flow.LiveStateFlow
import app.source.ApiSourceProvider
import app.source.HomeSourceProvider
import app.ui.DialogUtils
import com.garlelio.customer.domain.feature.gift.model.RewardDetail

/**
 * The reward and transfer states are written only through the private flows, and callers read them
 * through LiveStateFlow.
 */
class GiftRewardViewModel(
    private val exception: ErrorMapper,
    customerPresence: CustomerPresence,
    private val rewardUseCase: ApiSourceProvider,
    private val transferUseCase: ApiSourceProvider,
    private val validateUseCase: HomeSourceProvider
) : ViewModel() {
    private val _rewardState = DialogUtils.createStateFlow()
    val rewardFlow = LiveStateFlow(_rewardState)

    private val _transferState = DialogUtils.createStateFlow()
    val transferFlow = LiveStateFlow(_transferState)

    /**
     * Null until a caller assigns it. Nothing in this class sets it.
     */
    var rewardDetail: RewardDetail? = null
}
