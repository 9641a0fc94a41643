package com.garlelio.customer.feature.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.model2.Customer
import auth.AuthSourceProvider
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest
import com.garlelio.customer.domain.feature.authentication.usecase.ClearAuthUserPref
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.customer.model2.LoginData
import app.customer.model2.LoginOtpResult
import push.NetworkStateMonitor
import uistate.LoadingState
import tuples.TwoParams
import general.usecase.GeneralRepositoryUseCase
import ui.uiStateFlow

@HiltViewModel
class LoginViewModel @Inject constructor(
    val errorMapper: ErrorMapper,
    val reportUseCase: ClearAuthUserPref,
    private val pushyStoreProvider: NetworkStateMonitor,
    val loginUseCase: AuthSourceProvider,
    val otpUseCase: AuthSourceProvider,
    val sendOtpUseCase: AuthSourceProvider,
    private val repositoryUseCase: GeneralRepositoryUseCase,
    private val deviceTokenUseCase: AuthSourceProvider,
    private val customerUseCase: AuthSourceProvider,
) : ViewModel() {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loginRequest: LoginRequest
    internal val loginStateFlow = uiStateFlow()
    val loginResponseFlow = loginStateFlow.asStateFlow()
    /**
     * Null means no rate-limit message yet, as opposed to the loading state.
     */
    internal val retryAfterFlow = MutableStateFlow<String?>(null)
    val sendOTPResponseFlow = retryAfterFlow.asStateFlow()
    internal val otpResultFlow = MutableStateFlow<LoginOtpResult?>(null)
    val verifyOTPResponseFlow = otpResultFlow.asStateFlow()
    internal val newDeviceStateFlow = uiStateFlow()
    val sendOTPNewDeviceLoginResponseFlow = newDeviceStateFlow.asStateFlow()

    // Stores the device id, runs the post-login use cases and copies the customer's language into the login data.
    internal suspend fun callAfterLogin(
        loginData: LoginData,
        deviceId: String
    ): LoginData {
        // The device id is saved before the post-login use cases run.
        pushyStoreProvider.save(deviceId)
        deviceTokenUseCase.execute(TwoParams(deviceId, auth.deviceId()))
        customerUseCase.execute(Unit)
        val customer = repositoryUseCase.execute(Unit) as Customer
        // This changes the passed loginData in place, and the same instance is returned.
        loginData.customer.lang = customer.lang
        return loginData
    }

    fun loginWithPhonePassword(
        loginRequest: LoginRequest,
        context: Context
    ) {
        // Loading is set before the coroutine starts, so collectors see it before any result.
        this.loginStateFlow.value = LoadingState()
        // The login call runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            LoginViewModelLoginWithPhonePassword(this@LoginViewModel, loginRequest, context)(this)
        }
    }

    fun sendOtpForNewDeviceLogin(mobileNumber: String) {
        this.newDeviceStateFlow.value = LoadingState()
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            LoginViewModelSendOtpForNewDeviceLogin(this@LoginViewModel, mobileNumber)(this)
        }
    }
}
