package app.dispatch

import androidx.paging.PagingData
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import uistate.IdleState
import uistate.LoadingState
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
    val coinTierPresence: CoinTirePresence,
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

    @JvmField var selectedTierCode: String? = null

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
    /** The gift screens' names for the states above. */
    val customerState get() = coinTierPresence
    val receiverState get() = coinTierState
    val giftState get() = giftPointState
    val transferState get() = rewardState

    /** The number the receiver was looked up by. */
    @JvmField var mobileNumber: String? = null

    /** The balance is asked for again unless a request for it is still running. */
    fun shouldLoadCoinTier() = submitState.value !is LoadingState

    fun resetState() {
        coinTierState.value = IdleState()
        giftPointState.value = IdleState()
    }
}
