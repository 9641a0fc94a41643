/*
 * Runs the phone-and-password login and the OTP request for a login from a new device, and
 * publishes each outcome on one of four state flows. Each public action first sets its flow to a
 * LoadingState. It then launches the work in viewModelScope, passing this view model to the
 * top-level login or sendOTPForNewDeviceLogin function, which reach the flows and use cases
 * through the internal aliases. After a login, callAfterLogin stores the device id, runs the
 * post-login use cases and copies the customer's language into the LoginData.
 */
package com.garlelio.customer.feature.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.model2.Customer
import auth.ActivityLauncher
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
import push.NetworkStateMonitor
import state.LoadingState
import tuples.TwoParams
import general.usecase.GeneralRepositoryUseCase
import ui.uiStateFlow

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val exception: ErrorMapper,
    private val clearAuthUserPref: ClearAuthUserPref,
    private val pushyStoreProvider: NetworkStateMonitor,
    private val authSourceProvider: AuthSourceProvider,
    private val secondAuthSourceProvider: AuthSourceProvider,
    private val thirdAuthSourceProvider: AuthSourceProvider,
    private val repositoryUseCase: GeneralRepositoryUseCase,
    private val loginUseCase: AuthSourceProvider,
    private val customerUseCase: AuthSourceProvider,
) : ViewModel() {
    /**
     * Nothing in this class assigns it, so reading it before anything else does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginRequest: LoginRequest
    /**
     * Only this class can write the private flows. The matching public properties are read-only
     * StateFlow views of the same instances, so collectors see every value set through the private
     * flows or their aliases.
     */
    private val loginState = uiStateFlow()
    val loginResponseFlow = loginState.asStateFlow()
    private val otpState = MutableStateFlow<Any?>(null)
    val sendOTPResponseFlow = otpState.asStateFlow()
    private val resultState = MutableStateFlow<Any?>(null)
    val verifyOTPResponseFlow = resultState.asStateFlow()
    private val newDeviceState = uiStateFlow()
    val sendOTPNewDeviceLoginResponseFlow = newDeviceState.asStateFlow()

    // The names the login extension files and the login screen read.
    internal val errorMapper get() = exception
    internal val reportUseCase get() = clearAuthUserPref
    internal val phoneLoginUseCase get() = authSourceProvider
    internal val otpUseCase get() = secondAuthSourceProvider
    internal val sendOtpUseCase get() = thirdAuthSourceProvider
    internal val loginStateFlow get() = loginState
    internal val retryAfterFlow get() = otpState
    internal val otpResultFlow get() = resultState
    internal val newDeviceStateFlow get() = newDeviceState
    /**
     * Gives the extension functions access to the private callAfterLogin.
     */
    internal suspend fun afterLogin(loginData: LoginData, deviceId: String) = callAfterLogin(loginData, deviceId)
    /**
     * The mutable* aliases return the writable flows and the *State aliases return the read-only
     * views, over the same four flows.
     */
    val mutableLoginState get() = loginState
    val mutableOtpState get() = otpState
    val mutableRegisterState get() = resultState
    val mutableOtpFromPinState get() = newDeviceState
    val loginErrorState get() = loginResponseFlow
    val otpRequestState get() = sendOTPNewDeviceLoginResponseFlow
    val registerErrorState get() = sendOTPResponseFlow
    val otpFromPinErrorState get() = verifyOTPResponseFlow

    // Stores the device id, runs the post-login use cases and copies the customer's language into the login data.
    private suspend fun callAfterLogin(
        loginData: LoginData,
        deviceId: String
    ): LoginData {
        // The device id is saved before the login use case receives it, paired with
        // ActivityLauncher.currentValue().
        pushyStoreProvider.save(deviceId)
        loginUseCase(TwoParams(deviceId, ActivityLauncher.currentValue()))
        customerUseCase(Unit)
        // If the repository returns anything other than a Customer, this cast throws
        // ClassCastException in the calling coroutine.
        val customer = repositoryUseCase(Unit) as Customer
        loginData.customer.lang = customer.lang
        return loginData
    }

    fun loginWithPhonePassword(
        loginRequest: LoginRequest,
        context: Context
    ) {
        // This is set on the caller's thread before the IO coroutine starts, so collectors see the
        // loading state first.
        this.loginState.value = LoadingState()
        viewModelScope.launch(Dispatchers.IO) {
            login(this@LoginViewModel, loginRequest, context)
        }
    }

    /** The OTP screen's resend for a login from a new device. */
    fun requestOtp(mobileNumber: String) = sendOtpForNewDeviceLogin(mobileNumber)

    fun sendOtpForNewDeviceLogin(mobileNumber: String) {
        this.newDeviceState.value = LoadingState()
        // Unlike the login, this runs on viewModelScope's default Main dispatcher.
        viewModelScope.launch {
            sendOTPForNewDeviceLogin(this@LoginViewModel, mobileNumber)
        }
    }
}
