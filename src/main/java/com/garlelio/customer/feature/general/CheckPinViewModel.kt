package com.garlelio.customer.feature.general

import androidx.lifecycle.ViewModel
import api.ApiSourceProvider
import biometric.BiometricSourceProvider
import co.quatavel.biometric.exception.BiometricException
import app.cyvirel.CyviRelCoinCodeCall
import app.customer.model2.CustomerPresence
import error.ErrorMapper
import uistate.UiState
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import profile.ProfileSourceProvider
import ui.uiStateFlow
import util.isFlag

/**
 * Each operation has its own private mutable flow, exposed as a read-only flow.
 */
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
     */
    private val loadingState = MutableStateFlow<UiState<Any?>?>(null)
    val loadingFlow = loadingState.asStateFlow()

    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    private val resultState = uiStateFlow()
    val resultFlow = resultState.asStateFlow()

    private val pinState = uiStateFlow()
    val pinFlow = pinState.asStateFlow()

    private val challengeState = uiStateFlow()
    val challengeFlow = challengeState.asStateFlow()

    private val biometricState = uiStateFlow()
    val biometricFlow = biometricState.asStateFlow()

    /**
     * Failures are rethrown as BiometricException. The second argument comes from the error code
     * through isFlag().
     */
    suspend fun getBiometricChallenge(otpId: String): String {
        try {
            return biometricSourceProvider(otpId)
        } catch (error: Throwable) {
            throw BiometricException(
                exception(error), exception.errorCode(error).isFlag()
            )
        }
    }
}
