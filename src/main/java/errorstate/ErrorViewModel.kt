package errorstate

import androidx.lifecycle.W_2
import kotlinx.coroutines.flow.asStateFlow
import errors.ErrorMapper
import campaign.CampaignSourceProvider
import util.DialogUtils

class ErrorViewModel(
    private val exception: ErrorMapper,
    private val mapper: CampaignSourceProvider?
) : W_2() {
    /**
     * Each view model instance creates its own flow here.
     */
    private val stateFlow = DialogUtils.createFlow()

    val state = stateFlow.asStateFlow()

    /**
     * This stays null until something assigns it.
     */
    var message: String? = null
}
