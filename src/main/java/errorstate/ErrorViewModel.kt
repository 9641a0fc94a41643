package errorstate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import errors.ErrorMapper
import campaign.CampaignSourceProvider
import ui.uiStateFlow

/**
 * Base of the stamp campaign screen's view model: the state of its request and its message.
 */
open class ErrorViewModel(
    private val exception: ErrorMapper,
    private val mapper: CampaignSourceProvider?
) : ViewModel() {
    /**
     * Each view model instance creates its own flow here.
     */
    val stateFlow = uiStateFlow()

    val state = stateFlow.asStateFlow()

    /**
     * This stays null until something assigns it.
     */
    var message: String? = null

    val errorMapper get() = exception
    val campaignSource get() = mapper
}
