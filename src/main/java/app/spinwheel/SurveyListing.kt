package app.spinwheel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.campaign.CampaignReward
import campaign.CampaignSourceProvider
import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase
import com.garlelio.customer.feature.spin_wheel.loadInitData as loadInitDataTask
import com.garlelio.customer.feature.spin_wheel.playSpinWheel as playSpinWheelTask
import com.garlelio.customer.feature.spin_wheel.refreshTryCount as refreshTryCountTask
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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
    val showTAndC = MutableStateFlow(false)

    /** The wheel's configuration once loaded. */
    val uiState = uiStateFlow()
    val isLoading = MutableStateFlow(true)

    /** The result of a spin. */
    val spinState = uiStateFlow()

    /** The wedge the wheel is to stop on, with the wedge it starts from; null when not spinning. */
    val spinTarget = MutableStateFlow<Pair<Int, Int>?>(null)

    /** The result shown after a spin; null once dismissed. */
    val resultEvent = MutableStateFlow<Any?>(null)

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
}
