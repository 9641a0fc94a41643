package com.garlelio.customer.feature.general

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthSourceProvider
import auth.deviceId
import biometric.BiometricSourceProvider
import co.quatavel.biometric.exception.BiometricException
import app.customer.model2.Customer
import app.customer.model2.CustomerPresence
import app.customer.model2.LoginData
import credentials.SignInCredentials
import errors.ErrorMapper
import general.usecase.GeneralRepositoryUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.pushy.sdk.Pushy
import push.NetworkStateMonitor
import state.LoadingState
import uistate.SuccessState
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
    internal val loadingState = uiStateFlow()
    val loading = loadingState.asStateFlow()

    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    /**
     * Every call waits 300 ms before the lookup starts, so no call returns in less than that.
     * Registers the public key and returns the biometric id the server gives it.
     */
    suspend fun getBiometricId(phoneNumber: String): String {
        delay(300)
        try {
            return biometricSourceProvider.execute(phoneNumber) as String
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
     * The caller passes this device's push token as phoneNumber: it is stored and registered
     * with deviceId(), and "log in" fetches the Perx token.
     */
    private suspend fun callAfterLogin(loginData: LoginData, phoneNumber: String): LoginData {
        pushyStoreProvider.storeUserId(phoneNumber)
        authSourceProvider(TwoParams(phoneNumber, deviceId()))
        authLoginProvider(Unit)
        val customerInfo = generalRepositoryUseCase.execute(Unit) as Customer
        loginData.customer.lang = customerInfo.lang
        return loginData
    }

    private suspend fun performBiometricLogin(
        context: Context,
        credentials: SignInCredentials,
        onFailure: () -> Unit
    ) {
        try {
            // Logs in with the signed challenge, then registers this device's push token.
            val loginData = biometricIdProvider.execute(TwoParams(credentials.biometricId, credentials.signature)) as LoginData
            val pushyToken = Pushy.register(context)
            loadingState.value = SuccessState(callAfterLogin(loginData, pushyToken))
        } catch (error: Throwable) {
            // Every failure is recorded in loadingState. Only BiometricException also emits an
            // event.
            // A rejected biometric link (403/404) is removed through onFailure.
            loadingState.setFailure(error)
            if (exception.code(error).isFlag()) {
                onFailure()
            }
            if (error is BiometricException) {
                events.emit(Unit)
            }
        }
    }

    fun loginWithBiometric(
        context: Context,
        credentials: SignInCredentials,
        onFailure: () -> Unit
    ) {
        // Loading is set before the launch, so observers see it before any work starts.
        loadingState.value = LoadingState()
        viewModelScope.launch(context = Dispatchers.IO) {
            performBiometricLogin(context, credentials, onFailure)
        }
    }

    /**
     * The error code decides the second argument through isFlag().
     */
    suspend fun getBiometricChallenge(otpId: String): String {
        try {
            return biometricChallengeProvider.execute(otpId) as String
        } catch (error: Throwable) {
            throw BiometricException(
                exception(error), exception.errorCode(error).isFlag()
            )
        }
    }
}
