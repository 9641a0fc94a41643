package app.dispatch

import androidx.paging.PagingData
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import uistate.IdleState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.uiStateFlow
import com.garlelio.customer.data.feature.cyvirel.repository_impl.CyviRelRepositoryImpl
import app.customer.model2.CustomerPresence
import app.di.AuthViewModel
import errors.ErrorMapper
import gift.ApiSourceProvider
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import general.usecase.GeneralRepositoryUseCase
import model.CoinTirePresence

/**
 * Each state is written through its mutable flow by the requests in feature/gift, and callers
 * read it through its read-only StateFlow view.
 */
class GiftCoinViewModel(
    val errorHandler: ErrorMapper,
    authUserCase: AuthRepositoryImpl,
    private val coinTierPresence: CoinTirePresence,
    customerPresence: CustomerPresence,
    val coinUseCase: GeneralRepositoryUseCase,
    val validateUseCase: ApiSourceProvider,
    val transferUseCase: ApiSourceProvider,
    val giftPointUseCase: ApiSourceProvider,
    val analytics: CyviRelRepositoryImpl
) : AuthViewModel(authUserCase) {
    /** The receiver found by number or by scanned code. */
    val coinTierState = uiStateFlow()
    val coinTierFlow = coinTierState.asStateFlow()

    /**
     * The validation message of a rejected receiver (HTTP 422); null when there is none, and it
     * starts as null.
     */
    val validationErrorState = MutableStateFlow<String?>(null)
    val selectedCoinFlow = validationErrorState.asStateFlow()

    var selectedTierCode: String? = null

    /** The result of gifting coins. */
    val giftPointState = uiStateFlow()
    val rewardFlow = giftPointState.asStateFlow()

    /**
     * The customer's vouchers. Starts as empty paging data.
     */
    val rewardState = MutableStateFlow<PagingData<Voucher>>(PagingData.empty())

    /** The customer's coin tier. */
    val submitState = uiStateFlow()
    val submitFlow = submitState.asStateFlow()

    /**
     * Only the receiver and gift states return to IdleState. The validation message,
     * selectedTierCode, coin tier and vouchers keep their values.
     */
    fun resetState() {
        coinTierState.value = IdleState()
        giftPointState.value = IdleState()
    }
}
