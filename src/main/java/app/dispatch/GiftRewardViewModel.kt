package app.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.uiStateFlow
import app.customer.model2.CustomerPresence
import errors.ErrorMapper
import gift.ApiSourceProvider
import home.HomeSourceProvider
import com.garlelio.customer.domain.feature.gift.model.RewardDetail
import com.garlelio.customer.feature.gift.RewardDetailViewModelGetRewardDetails1
import com.garlelio.customer.feature.gift.RewardDetailViewModelGetRewardVisibilities1
import com.garlelio.customer.feature.gift.RewardDetailViewModelGetVoucherDetails1

/**
 * The reward and transfer states are written through their mutable flows by the requests in
 * feature/gift, and callers read them through read-only StateFlow views.
 */
class GiftRewardViewModel(
    private val exception: ErrorMapper,
    customerPresence: CustomerPresence,
    private val rewardUseCase: ApiSourceProvider,
    private val transferUseCase: ApiSourceProvider,
    private val validateUseCase: HomeSourceProvider
) : ViewModel() {
    val rewardState = uiStateFlow()
    val rewardFlow = rewardState.asStateFlow()

    /** How many of each reward are left. */
    val transferState = uiStateFlow()
    val transferFlow = transferState.asStateFlow()

    /**
     * Null until a caller assigns it. Nothing in this class sets it.
     */
    @JvmField var rewardDetail: RewardDetail? = null

    // The names the requests in feature/gift read.
    val errorMapper get() = exception
    val rewardDetailUseCase get() = rewardUseCase
    val voucherDetailUseCase get() = transferUseCase
    val visibilityUseCase get() = validateUseCase

    fun getRewardDetails(rewardId: Long) {
        viewModelScope.launch { RewardDetailViewModelGetRewardDetails1(this@GiftRewardViewModel, rewardId)(this) }
    }

    fun getVoucherDetails(voucherId: Long) {
        viewModelScope.launch { RewardDetailViewModelGetVoucherDetails1(this@GiftRewardViewModel, voucherId)(this) }
    }

    fun getRewardVisibilities() {
        viewModelScope.launch { RewardDetailViewModelGetRewardVisibilities1(this@GiftRewardViewModel)(this) }
    }
}
