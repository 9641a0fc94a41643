package app.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.campaign.CampaignReward
import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl
import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail
import com.garlelio.customer.feature.survey.CheckForTryCountCoroutine
import com.garlelio.customer.feature.survey.ClearErrMessageCoroutine
import com.garlelio.customer.feature.survey.GetCampaignInfoCoroutine
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * The survey campaign's landing screen: checks the tries left, then loads the campaign's details,
 * rewards and next move. The bodies are in the *Coroutine files in feature/survey.
 */
/** A reward drawn in the campaign's font colour, as the survey's coroutines map them. */
fun CampaignReward.withTextColor(textColor: String): CampaignReward = CampaignReward.withTextColor(this, textColor)

class CampaignFeature(
    val repository: CampaignRepositoryImpl,
    val errorMapper: ErrorMapper,
    val tryCountUseCase: GeneralRepositoryUseCase
) : ViewModel() {

    /**
     * "0" when no tries are left, otherwise the tries left ("∞" when unlimited). The last value is
     * kept, as the screen asks before it starts collecting.
     */
    val noTriesLeftShowScratchCardPage = MutableSharedFlow<String>(replay = 1)

    /** The message of a failed request, kept until null clears it. */
    val alertLiveData = MutableSharedFlow<String?>(replay = 1)

    @JvmField
    val campaignDetail = MutableStateFlow<SurveyCampaignDetail?>(null)

    /** The same details, as the about-survey screen collects them. */
    val errorEvent get() = campaignDetail

    /** The campaign's rewards, drawn in the campaign's font colour. */
    val alertLiveDataForCompleteSurvey = MutableStateFlow<List<CampaignReward>>(emptyList())

    /** True until the campaign info has loaded. */
    val isLoading = MutableStateFlow(true)

    @JvmField
    val termsExpanded = MutableStateFlow(false)

    /** Whether the terms are shown, as the about-survey screen collects it. */
    val surveyLiveData get() = termsExpanded

    /** The same flows, under the names the survey's coroutines write them by. */
    val step get() = noTriesLeftShowScratchCardPage
    val errorFlow get() = alertLiveData
    val detailFlow get() = campaignDetail
    val listFlow get() = alertLiveDataForCompleteSurvey
    val loadingFlow get() = isLoading

    var gameId: Int? = null
    @JvmField
    var nextMoveId: Int? = null

    fun checkForTryCount(campaignId: Int) {
        viewModelScope.launch { CheckForTryCountCoroutine(this@CampaignFeature, campaignId).run() }
    }

    fun getCampaignInfo(campaignId: Int) {
        viewModelScope.launch { supervisorScope { GetCampaignInfoCoroutine(this@CampaignFeature, campaignId).run(this) } }
    }

    fun clearErrMessage() {
        viewModelScope.launch { ClearErrMessageCoroutine(this@CampaignFeature).run() }
    }
}
