package app.spinwheel

import androidx.lifecycle.viewModelScope
import app.di.AuthViewModel
import campaign.CampaignSourceProvider
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.feature.spin_wheel.GetCampaignConfigCoroutine
import com.garlelio.customer.feature.spin_wheel.GetGamePlayDataCoroutine
import errors.ErrorMapper
import kotlinx.coroutines.launch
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

    fun getCampaignConfig() {
        viewModelScope.launch { GetCampaignConfigCoroutine(this@SurveyFeature).run() }
    }

    fun getGamePlayData() {
        viewModelScope.launch { GetGamePlayDataCoroutine(this@SurveyFeature).run() }
    }
}
