package uc_app.spinwell.viewmodel

import app.model.campaign.CampaignConfig
import app.model.campaign.GamePlay

/** What SpinWheelFragment shows: its campaign's wheel once loaded, a spin's result, or the failure. */
sealed class CampaignUiState {
    object Idle : CampaignUiState()
    object Loading : CampaignUiState()
    class Campaign(val data: CampaignConfig) : CampaignUiState()
    class Success(val data: GamePlay) : CampaignUiState()
    class Error(val message: String) : CampaignUiState()
}
