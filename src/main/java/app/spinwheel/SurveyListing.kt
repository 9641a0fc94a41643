package app.spinwheel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.campaign.CampaignReward
import campaign.CampaignSourceProvider
import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl
import com.garlelio.customer.domain.feature.campaign.model.RewardType
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase
import com.garlelio.customer.feature.spin_wheel.loadInitData as loadInitDataTask
import com.garlelio.customer.feature.spin_wheel.playSpinWheel as playSpinWheelTask
import com.garlelio.customer.feature.spin_wheel.refreshTryCount as refreshTryCountTask
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import app.model.campaign.GamePlay
import app.model.campaign.NoOutCome
import app.model.campaign.OutCome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uistate.SuccessState
import ui.uiStateFlow

/**
 * The spin-the-wheel campaign screen with its wheel, terms and rewards. The bodies are in
 * LoadInitData, PlaySpinWheel and RefreshTryCount in feature/spin_wheel.
 */
class SurveyListing(
    val campaignRepository: CampaignRepositoryImpl,
    val playGameUseCase: CampaignSourceProvider,
    val errorMapper: ErrorMapper,
    private val campaignDetailUseCase: GeneralRepositoryUseCase,
    val homePopularsUseCase: HomeUseCase,
    val gameTryUseCase: GeneralRepositoryUseCase
) : ViewModel() {

    var campaignId: Int = 0
    var gameId: Int? = null

    /** The tries left: "0" when none, "∞" when unlimited. */
    val tryCount = MutableStateFlow<String?>(null)

    /** Indices of the wedges that carry a reward, and of those that do not. */
    val rewardSlots = mutableListOf<Int>()
    val nonRewardSlots = mutableListOf<Int>()

    /** The texts shown after a spin without and with an outcome. */
    var noOutCome: Any? = null
    var outCome: Any? = null

    val termsFlow = MutableStateFlow<String?>(null)
    val rewardsFlow = MutableStateFlow<List<CampaignReward>>(emptyList())
    @JvmField
    val showTAndC = MutableStateFlow(false)

    /** The wheel's configuration once loaded. */
    val uiState = uiStateFlow()
    val isLoading = MutableStateFlow(true)

    /** The result of a spin. */
    val spinState = uiStateFlow()

    /** The wedge the wheel is to stop on, with the wedge it starts from; null when not spinning. */
    val spinTarget = MutableStateFlow<Pair<Int, Int>?>(null)

    /** The outcome type of the result shown after a spin; null once dismissed. */
    @JvmField
    val resultEvent = MutableStateFlow<RewardType?>(null)

    /** Turns the wheel from [targetSlot] so that it stops on wedge [slot]. */
    fun spinTo(targetSlot: Int, slot: Int) {
        spinTarget.value = Pair(targetSlot, slot)
    }

    fun loadInitData(campaignId: Int) {
        this.campaignId = campaignId
        viewModelScope.launch { loadInitDataTask(campaignId) }
    }

    fun playSpinWheel(gameId: Int, targetSlot: Int) {
        viewModelScope.launch { playSpinWheelTask(gameId, targetSlot) }
    }

    fun refreshTryCount(campaignId: Int) {
        viewModelScope.launch { refreshTryCountTask(campaignId) }
    }

    // The names the screen (TestSpinWheelFragment) reads these by.
    val countFlow get() = tryCount
    val loadingFlow get() = isLoading
    val progressFlow get() = spinState
    val errorFlow get() = uiState
    val listState = RewardList(rewardsFlow)
    val noRewardContent get() = noOutCome as NoOutCome?
    val rewardContent get() = outCome as OutCome?

    val rewardTypeFlow get() = resultEvent

    /** The screen's wheel: set to turn it while a spin is played, stop it on the result, or stop it. */
    var onSpinStart: (() -> Unit)? = null
    var onSpinResult: ((GamePlay) -> Unit)? = null
    var onSpinError: (() -> Unit)? = null
    var onSpinAgain: (() -> Unit)? = null

    /**
     * A spin: the tries left are asked first, and with none left nothing is played (the screen's
     * count collector opens the no-tries page); else one try is played on the server, whose
     * outcome picks the wedge the wheel stops on.
     */
    fun listenToCount(campaignId: Int) {
        viewModelScope.launch {
            try {
                refreshTryCountTask(campaignId)
            } catch (e: Exception) {
                onSpinError?.invoke()
                return@launch
            }
            if (tryCount.value == "0") return@launch
            onSpinStart?.invoke()
            playSpinWheelTask(gameId ?: 0, spinTarget.value?.second ?: 0)
            when (val result = spinState.value) {
                is SuccessState -> onSpinResult?.invoke(result.data as GamePlay)
                else -> onSpinError?.invoke()
            }
        }
    }

    /** After a failure: the wheel stops and the campaign is loaded again. */
    fun tryAgain(campaignId: Int) {
        onSpinAgain?.invoke()
        if (uiState.value !is SuccessState) loadInitData(campaignId)
    }

    /** Shows the result of a spin once the wheel has stopped. */
    fun showResult(gamePlay: GamePlay) {
        resultEvent.value = gamePlay.outcomeType
    }

    /** The rewards to win, as the screen's list reads them. */
    class RewardList(val items: StateFlow<List<CampaignReward>>)
}
