/*
 * Starts the PIN check, pay-code, gift voucher, gift reward and profile update calls, and holds
 * their UI state. Each public action launches, in viewModelScope, a top-level function of the same
 * name that is imported under a *Task alias. Those functions reach the dependencies and state
 * holders through the alias getters below. Five uiStateFlow() holders are exposed only as
 * read-only StateFlows, and each also has a second name that the task functions use.
 * getBiometricChallenge instead runs in the caller's coroutine and turns any failure into a
 * BiometricException.
 */
package com.garlelio.customer.feature.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gift.ApiSourceProvider
import biometric.BiometricSourceProvider
import co.quatavel.biometric.exception.BiometricException
import app.cyvirel.CyviRelCoinCodeCall
import app.customer.model2.Customer
import app.customer.model2.CustomerPresence
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.PinInput
import profile.ProfileSourceProvider
import ui.uiStateFlow
import util.isFlag
import com.garlelio.customer.feature.general.checkPin as checkPinTask
import com.garlelio.customer.feature.general.getPayCodeWithAuth as getPayCodeWithAuthTask
import com.garlelio.customer.feature.general.giftRewardWithIdentifier as giftRewardWithIdentifierTask
import com.garlelio.customer.feature.general.giftVoucherWithIdentifier as giftVoucherWithIdentifierTask
import com.garlelio.customer.feature.general.profileUpdateWithAuth as profileUpdateWithAuthTask

class CheckPinViewModel(
    private val exception: ErrorMapper,
    private val customerPresence: CustomerPresence,
    private val profileSourceProvider: ProfileSourceProvider,
    private val generalRepositoryUseCase: GeneralRepositoryUseCase,
    private val biometricSourceProvider: BiometricSourceProvider,
    private val profileSourceProvider2: ProfileSourceProvider,
    private val profileSource: ApiSourceProvider,
    private val biometricChallengeSource: ApiSourceProvider,
    private val cyviRelCoinCodeCall: CyviRelCoinCodeCall
) : ViewModel() {
    private val errorState = uiStateFlow()
    val errorFlow = errorState.asStateFlow()

    /**
     * This flow starts at null, unlike the uiStateFlow() holders.
     * It carries the message of a locked (403) or rate-limited (429) answer.
     */
    val messageFlow = MutableStateFlow<String?>(null)

    /** Emits the message when the server asks to authenticate again (403/404). */
    val authRequiredFlow = MutableSharedFlow<String>()
    val authRequiredEvents = authRequiredFlow.asSharedFlow()

    private val resultState = uiStateFlow()
    val resultFlow = resultState.asStateFlow()

    private val pinState = uiStateFlow()
    val pinFlow = pinState.asStateFlow()

    private val challengeState = uiStateFlow()
    val challengeFlow = challengeState.asStateFlow()

    private val biometricState = uiStateFlow()
    val biometricFlow = biometricState.asStateFlow()

    // The names that the CheckPinViewModel* files beside this one and the screen use.
    val errorMapper get() = exception
    val checkPinUseCase get() = profileSourceProvider
    val getCustomerUseCase get() = generalRepositoryUseCase
    val profileUpdateUseCase get() = profileSourceProvider2
    val giftVoucherUseCase get() = profileSource
    val giftRewardUseCase get() = biometricChallengeSource
    val payCoinCodeUseCase get() = cyviRelCoinCodeCall
    /**
     * The alias names do not match the backing fields. checkPinState is errorState, payCodeState
     * is resultState, voucherState is pinState, rewardState is challengeState and
     * profileUpdateState is biometricState. For example, a screen that watches errorFlow sees the
     * PIN check's state.
     */
    val checkPinState get() = errorState
    val payCodeState get() = resultState
    val voucherState get() = pinState
    val rewardState get() = challengeState
    val profileUpdateState get() = biometricState

    /** The signed-in customer at the time this view model was made. */
    val userProfile: StateFlow<Customer?> = MutableStateFlow(customerPresence.customer).asStateFlow()

    /**
     * Returns at once, and the check runs in viewModelScope, so clearing the view model cancels
     * it. Each call starts its own coroutine, so two quick calls run two checks side by side.
     */
    fun checkPin(pinInput: PinInput) {
        viewModelScope.launch { checkPinTask(pinInput) }
    }

    /**
     * authCallback goes to the task unchanged. The gift and profile actions below follow the same
     * launch-and-forward pattern.
     */
    fun getPayCodeWithAuth(request: PayCoinCodeRequest, authCallback: () -> Unit) {
        viewModelScope.launch { getPayCodeWithAuthTask(request, authCallback) }
    }

    fun giftRewardWithIdentifier(request: GiftRewardRequest, authCallback: () -> Unit) {
        viewModelScope.launch { giftRewardWithIdentifierTask(request, authCallback) }
    }

    fun giftVoucherWithIdentifier(request: GiftVoucherRequest, authCallback: () -> Unit) {
        viewModelScope.launch { giftVoucherWithIdentifierTask(request, authCallback) }
    }

    fun profileUpdateWithAuth(request: ProfileUpdateRequest, authCallback: () -> Unit) {
        viewModelScope.launch { profileUpdateWithAuthTask(request, authCallback) }
    }

    /**
     * otpId may be null and is passed through as is. Any throwable is wrapped in a
     * BiometricException. Its message comes from the ErrorMapper, and its second argument is
     * whether the mapped error code passes isFlag().
     */
    suspend fun getBiometricChallenge(otpId: String?): String {
        try {
            return biometricSourceProvider.execute(otpId) as String
        } catch (error: Throwable) {
            throw BiometricException(
                exception(error), exception.errorCode(error).isFlag()
            )
        }
    }
}
