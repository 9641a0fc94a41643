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

/**
 * Each operation has its own mutable flow, which the screen resets to idle. The bodies are in the
 * CheckPinViewModel* files beside this one.
 */
class CheckPinViewModel(
    val errorMapper: ErrorMapper,
    private val customerPresence: CustomerPresence,
    val checkPinUseCase: ProfileSourceProvider,
    val getCustomerUseCase: GeneralRepositoryUseCase,
    private val biometricSourceProvider: BiometricSourceProvider,
    val profileUpdateUseCase: ProfileSourceProvider,
    val giftVoucherUseCase: ApiSourceProvider,
    val giftRewardUseCase: ApiSourceProvider,
    val payCoinCodeUseCase: CyviRelCoinCodeCall
) : ViewModel() {
    val checkPinState = uiStateFlow()

    /**
     * This flow starts at null, unlike the uiStateFlow() holders. It carries the message of a
     * locked (403) or rate-limited (429) answer.
     */
    val messageFlow = MutableStateFlow<String?>(null)

    /** Emits the message when the server asks to authenticate again (403/404). */
    val authRequiredFlow = MutableSharedFlow<String>()
    val authRequiredEvents = authRequiredFlow.asSharedFlow()

    val payCodeState = uiStateFlow()

    val voucherState = uiStateFlow()

    val rewardState = uiStateFlow()

    val profileUpdateState = uiStateFlow()

    /** The signed-in customer at the time this view model was made. */
    val userProfile: StateFlow<Customer?> = MutableStateFlow(customerPresence.customer).asStateFlow()

    fun checkPin(pinInput: PinInput) {
        viewModelScope.launch { checkPinTask(pinInput) }
    }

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
     * Failures are rethrown as BiometricException. The second argument comes from the error code
     * through isFlag().
     */
    suspend fun getBiometricChallenge(otpId: String?): String {
        try {
            return biometricSourceProvider.execute(otpId) as String
        } catch (error: Throwable) {
            throw BiometricException(
                errorMapper.message(error), errorMapper.code(error).isFlag()
            )
        }
    }
}
