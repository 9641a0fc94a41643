package app.spinwheel

import androidx.compose.animation.core.LinearEasing
import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import app.model.campaign.CampaignConfigLatest
import app.model.campaign.CampaignDetail
import app.model.campaign.GamePlay
import campaign.CampaignSourceProvider
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.feature.spin_wheel.GetCampaignConfigCoroutine
import com.garlelio.customer.feature.spin_wheel.GetGamePlayDataCoroutine
import com.ralderex.spin_wheel_compose.state.SpinWheelState
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uc_app.spinwell.viewmodel.CampaignUiState
import ui.uiStateFlow

/**
 * The spin-the-wheel game screen. The bodies are in the *Coroutine files in feature/spin_wheel.
 */
class SurveyFeature(
    authRepository: AuthRepositoryImpl,
    val errorMapper: ErrorMapper,
    val campaignConfigUseCase: CampaignSourceProvider,
    val gamePlayUseCase: CampaignSourceProvider
) : AuthViewModel(authRepository) {

    /** Loading while a request runs; the failure of either request. */
    val state = uiStateFlow()

    /** The result of playing the game. */
    val gamePlayFlow = uiStateFlow()

    /** SpinWheelFragment's screen: its campaign once loaded, then a spin's result, or a failure. */
    val uiState = MutableStateFlow<CampaignUiState>(CampaignUiState.Idle)

    /** That screen's wheel, one pie a wedge of the loaded campaign. */
    val wheelState = MutableStateFlow(wheelOf(1))

    private var gameId = 0

    /** Loads the campaign's game and its wheel. */
    fun getCampaignConfig(args: SpinWheelFragmentArgs) {
        uiState.value = CampaignUiState.Loading
        viewModelScope.launch {
            GetCampaignConfigCoroutine(this@SurveyFeature).run()
            try {
                val campaignId = args.campaignId.toInt()
                gameId = (campaignConfigUseCase.execute(campaignId) as CampaignConfigLatest).gameId
                val config = (campaignConfigUseCase.repository.dataSource.getCampaignDetails(campaignId) as CampaignDetail).config
                wheelState.value = wheelOf(config.wedges.size)
                uiState.value = CampaignUiState.Campaign(config)
            } catch (e: Exception) {
                uiState.value = CampaignUiState.Error(errorMapper.map(e))
            }
        }
    }

    /** Once the wheel has stopped: plays one try of the game, whose outcome the screen shows. */
    fun onSpinFinished(result: Int) {
        viewModelScope.launch {
            try {
                uiState.value = CampaignUiState.Success(gamePlayUseCase.execute(gameId) as GamePlay)
            } catch (e: Exception) {
                uiState.value = CampaignUiState.Error(errorMapper.map(e))
            }
        }
    }

    private fun wheelOf(pieCount: Int) = SpinWheelState(pieCount, 3000, null, 1f, LinearEasing, 0f, null)

    fun getGamePlayData() {
        viewModelScope.launch { GetGamePlayDataCoroutine(this@SurveyFeature).run() }
    }
}
