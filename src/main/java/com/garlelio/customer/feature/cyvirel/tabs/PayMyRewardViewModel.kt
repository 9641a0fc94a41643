/*
 * Holds the UI state for a rewards tab: a paged voucher stream, a coin tier state and a pay code
 * state, all updated from coroutines in viewModelScope. getMyRewards cancels any earlier
 * collection, then pushes each cached paging snapshot into myRewardsState. getCustomerCoinTier and
 * getPayCodeWithAuth each set a loading state first, then run a use case and end with either a
 * success state or a mapped error state. The coin tier call also stores the balance in
 * coinBalance. getBiometricChallenge is a suspend call that rethrows any failure as a
 * BiometricException.
 */
package com.garlelio.customer.feature.cyvirel.tabs

import logging.Logger

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import biometric.BiometricSourceProvider
import co.quatavel.biometric.exception.BiometricException
import general.usecase.GeneralRepositoryUseCase
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import errors.ErrorMapper
import extensions.orZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.cyvirel.CyviRelCoinCodeCall
import app.customer.model2.CustomerPresence
import com.garlelio.customer.data.feature.cyvirel.repository_impl.CyviRelRepositoryImpl
import state.ErrorState
import state.LoadingState
import state.SuccessState
import ui.uiStateFlow
import app.di.AuthViewModel
import model.CoinTier
import util.isFlag

class PayMyRewardViewModel(
    private val exception: ErrorMapper,
    private val customerPresence: CustomerPresence,
    private val repository: CyviRelRepositoryImpl,
    authPresence: AuthRepositoryImpl,
    private val coinTierUseCase: GeneralRepositoryUseCase,
    private val payCodeUseCase: CyviRelCoinCodeCall,
    private val biometricUseCase: BiometricSourceProvider,
    payCodeCall: CyviRelCoinCodeCall

) : AuthViewModel(authPresence) {
    /**
     * Starts empty so collectors get a valid PagingData before getMyRewards runs; each later page
     * set overwrites it.
     */
    val myRewardsState: MutableStateFlow<PagingData<Voucher>> = MutableStateFlow(PagingData.empty())

    private val coinTierState = uiStateFlow()
    val coinTierFlow = coinTierState.asStateFlow()

    val challengeFlow = uiStateFlow().asStateFlow()

    private val payCodeState = uiStateFlow()
    val payCodeFlow = payCodeState.asStateFlow()
    /**
     * Set from the tier response, with a null balance stored as 0 through orZero.
     */
    @JvmField var coinBalance = 0L
    @JvmField var lastCoinAmount = 0L
    /**
     * Kept so that a repeated getMyRewards can cancel the previous collection before it starts
     * another.
     */
    private var myRewardsJob: Job? = null

    // Failures are rethrown as BiometricException carrying the mapped message and code.
    suspend fun getBiometricChallenge(title: String): String = try {
        // If the use case returns something other than a String, the cast throws, and that
        // exception is also caught and wrapped below.
        biometricUseCase.execute(title) as String
    } catch (e: Throwable) {
        throw BiometricException(
            exception.map(e),
            exception.mapCode(e).decode()
        )
    }

    fun getMyRewards() {
        // Cancelling first stops two collectors from both writing myRewardsState; on the first
        // call the job is null and nothing is cancelled.
        myRewardsJob?.cancel()
        myRewardsJob = viewModelScope.launch {
            // Pages are cached in this collector's scope so they survive until the next call or
            // until the ViewModel is cleared, and collectLatest drops an older page set once a
            // newer one arrives.
            repository.getMyRewards()
                .cachedIn(this)
                .distinctUntilChanged()
                .collectLatest { myRewardsState.value = it }
        }
    }

    fun getCustomerCoinTier() {
        // Logged-out callers cause no state change, so coinTierState keeps whatever value it held
        // before.
        if (!isLoggedIn()) return
        coinTierState.value = LoadingState()
        viewModelScope.launch {
            try {
                val resp = coinTierUseCase.execute(Unit) as CoinTier
                // For example, a null pointBalance leaves coinBalance at 0, while a balance of
                // 1200 stores 1200 before the success state is emitted.
                coinBalance = resp.pointBalance.orZero()
                coinTierState.value = SuccessState(resp)
            } catch (e: Throwable) {
                Logger.e(e)
                coinTierState.value = ErrorState(exception.map(e))
            }
        }
    }

    fun getPayCodeWithAuth(payCoinCodeRequest: PayCoinCodeRequest, onAuthenticated: () -> Unit) {
        payCodeState.value = LoadingState()
        viewModelScope.launch {
            try {
                // The caller's request object is changed in place to hold the returned code and is
                // then emitted as the success payload.
                payCoinCodeRequest.code = payCodeUseCase.execute(payCoinCodeRequest) as String
                payCodeState.value = SuccessState(payCoinCodeRequest)
            } catch (e: Throwable) {
                Logger.e(e)
                payCodeState.value = ErrorState(exception.map(e))
            }
        }
    }

}

/**
 * Forwards to the repository's delegate.
 */
private fun CyviRelRepositoryImpl.getMyRewards() = delegate.getMyRewards()

/** The HTTP status of [e], and whether it tells that the biometric link is no longer valid. */
private fun ErrorMapper.mapCode(e: Throwable) = code(e)
/**
 * Turns the Int from mapCode into the second BiometricException argument through isFlag.
 */
private fun Int.decode() = isFlag()
