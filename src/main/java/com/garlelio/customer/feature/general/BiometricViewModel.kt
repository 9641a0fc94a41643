package com.garlelio.customer.feature.general

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthSourceProvider
import auth.deviceId
import biometric.BiometricSourceProvider
import co.quatavel.biometric.exception.BiometricException
import app.customer.model2.CustomerPresence
import app.customer.model2.LoginData
import error.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prompt.BiometricPromptHandler
import push.NetworkStateMonitor
import uistate.LoadingState
import tuples.TwoParams
import ui.setFailure
import ui.uiStateFlow
import util.isFlag

class BiometricViewModel(
    private val exception: ErrorMapper,
    customerPresence: CustomerPresence,
    private val pushyStoreProvider: NetworkStateMonitor,
    private val generalRepositoryUseCase: GeneralRepositoryUseCase,
    private val authSourceProvider: AuthSourceProvider,
    private val biometricSourceProvider: BiometricSourceProvider,
    private val biometricChallengeProvider: BiometricSourceProvider,
    private val biometricIdProvider: BiometricSourceProvider,
    private val authLoginProvider: AuthSourceProvider
) : ViewModel() {
    private val loadingState = uiStateFlow()
    val loading = loadingState.asStateFlow()

    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    /**
     * Every call waits 300 ms before the lookup starts, so no call returns in less than that.
     */
    suspend fun getBiometricId(phoneNumber: String): String {
        delay(300)
        try {
            return biometricSourceProvider(phoneNumber)
        } catch (error: Throwable) {
            // Any failure is rethrown as BiometricException with false as the second argument.
            // getBiometricChallenge instead derives that argument from the error code.
            throw BiometricException(exception(error), false)
        }
    }

    /**
     * Runs in this order: store the user id, authenticate with the phone number and deviceId(),
     * log in, then fetch customer info. The returned object is the same loginData with only lang
     * overwritten.
     */
    private suspend fun callAfterLogin(loginData: LoginData, phoneNumber: String): LoginData {
        pushyStoreProvider.storeUserId(phoneNumber)
        authSourceProvider(TwoParams(phoneNumber, deviceId()))
        authLoginProvider(Unit)
        val customerInfo = generalRepositoryUseCase(Unit)
        loginData.customerInfo.lang = customerInfo.lang
        return loginData
    }

    private suspend fun performBiometricLogin(
        context: Context,
        biometricPromptHandler: BiometricPromptHandler,
        onFailure: () -> Unit
    ) {
        try {
            // Both values must be non-null to show the prompt. If either is null, onFailure runs
            // and loadingState is left as it was.
            val (phoneNumber, otpId) = generalRepositoryUseCase(Unit)
            if (phoneNumber != null && otpId != null) {
                // This coroutine runs on Dispatchers.IO, so the prompt call is moved to the main
                // thread.
                withContext(Dispatchers.Main) {
                    biometricPromptHandler.authenticate(context, phoneNumber, otpId)
                }
            } else {
                onFailure()
            }
        } catch (error: Throwable) {
            // Every failure is recorded in loadingState. Only BiometricException also emits an
            // event.
            loadingState.setFailure(error)
            if (error is BiometricException) {
                events.emit(Unit)
            }
        }
    }

    fun loginWithBiometric(
        context: Context,
        biometricPromptHandler: BiometricPromptHandler,
        onFailure: () -> Unit
    ) {
        // Loading is set before the launch, so observers see it before any work starts.
        loadingState.value = LoadingState()
        viewModelScope.launch(context = Dispatchers.IO) {
            performBiometricLogin(context, biometricPromptHandler, onFailure)
        }
    }

    /**
     * The error code decides the second argument through isFlag().
     */
    suspend fun getBiometricChallenge(otpId: String): String {
        try {
            return biometricChallengeProvider(otpId)
        } catch (error: Throwable) {
            throw BiometricException(
                exception(error), exception.errorCode(error).isFlag()
            )
        }
    }
}
