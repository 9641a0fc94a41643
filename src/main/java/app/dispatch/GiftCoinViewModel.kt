package app.dispatch

import androidx.paging.PagingData
import uistate.IdleState
import kotlinx.coroutines.flow.asStateFlow
import ui.uiStateFlow
import app.bridge.MultiDispatcher
import app.customer.model2.CustomerPresence
import app.di.AuthViewModel
import app.error.ErrorMapper
import app.flow.stateFlowOf
import app.source.ApiSourceProvider
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import general.usecase.GeneralRepositoryUseCase
import model.CoinTirePresence

/**
 * Each state is written only through its private flow, and callers read it through its
 * read-only StateFlow view.
 */
class GiftCoinViewModel(
    private val exception: ErrorMapper,
    authUserCase: AuthRepositoryImpl,
    private val coinTierPresence: CoinTirePresence,
    customerPresence: CustomerPresence,
    private val coinUseCase: GeneralRepositoryUseCase,
    private val rewardUseCase: ApiSourceProvider,
    private val transferUseCase: ApiSourceProvider,
    private val validateUseCase: ApiSourceProvider,
    private val analytics: MultiDispatcher
) : AuthViewModel(authUserCase) {
    private val _coinTierState = uiStateFlow()
    val coinTierFlow = _coinTierState.asStateFlow()

    /**
     * Null means no coin is selected, and it starts as null.
     */
    private val _selectedCoinState = stateFlowOf<String?>(null)
    val selectedCoinFlow = _selectedCoinState.asStateFlow()

    var selectedTierCode: String? = null

    private val _rewardState = uiStateFlow()
    val rewardFlow = _rewardState.asStateFlow()

    /**
     * Starts as empty paging data and, unlike the other states, has no public wrapper.
     */
    private val _transferState =
        stateFlowOf<PagingData<Any>>(
            PagingData.empty()
        )

    private val _submitState = uiStateFlow()
    val submitFlow = _submitState.asStateFlow()

    /**
     * Only the coin-tier and reward states return to IdleState. The selected coin,
     * selectedTierCode, submit and transfer states keep their values.
     */
    fun resetState() {
        _coinTierState.value = IdleState()
        _rewardState.value = IdleState()
    }
}
