/*
 * Logs in with a phone request and sorts the response. OTP_REQUIRED starts the new-device OTP
 * send, and WRONG_OTP or an empty access token publishes an ErrorState. Any other response
 * registers the device with Pushy and publishes the after-login result as a SuccessState. Any
 * failure is logged and reported. A 429 code goes briefly to retryAfterFlow; every other failure
 * goes to the login state as an ErrorState.
 */
package com.garlelio.customer.feature.login

import android.content.Context
import app.customer.model2.LoginData
import com.garlelio.customer.domain.feature.authentication.model.LoginRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import me.pushy.sdk.Pushy
import timber.log.Timber
import uistate.ErrorState
import uistate.SuccessState

private class LoginViewModelLoginWithPhonePassword(
    private val loginViewModel: LoginViewModel,
    private val request: LoginRequest,
    private val appContext: Context,
) {
    suspend operator fun invoke(coroutine: CoroutineScope) {
        // runCatching catches everything thrown inside, including cancellation and the
        // NullPointerException raised when Pushy returns no token. All of these reach the error
        // handling below.
        val loginResult = runCatching {
            val loginData = loginViewModel.phoneLoginUseCase.execute(request) as LoginData
            if (loginData.errorCode == "OTP_REQUIRED") {
                // This branch writes nothing to loginStateFlow.
                loginViewModel.sendOtpForNewDeviceLogin(request.phoneNumber)
            } else if (loginData.errorCode == "WRONG_OTP") {
                loginViewModel.loginStateFlow.value = ErrorState(loginData.errorMessage)
            } else if (loginData.accessToken.isEmpty()) {
                loginViewModel.loginStateFlow.value = ErrorState(loginData.errorMessage)
            } else {
                // The Pushy token is passed to afterLogin as its deviceId argument.
                val pushyToken = Pushy.register(appContext)!!
                val afterLoginData = loginViewModel.callAfterLogin(loginData, pushyToken)
                loginViewModel.loginStateFlow.value = SuccessState(afterLoginData)
            }
        }
        // On success the function ends here; only a failure goes on.
        val error = loginResult.exceptionOrNull() ?: return
        // Cancellation is rethrown so that cancelling the coroutine is not turned into a login
        // error.
        if (error is CancellationException) throw error

        Timber.e(error)
        loginViewModel.reportUseCase.execute(Unit)

        if (loginViewModel.errorMapper.code(error) != 429) {
            loginViewModel.loginStateFlow.value =
                ErrorState(loginViewModel.errorMapper.message(error))
            return
        }

        // Too many requests: show the message briefly, then clear it
        loginViewModel.retryAfterFlow.value = loginViewModel.errorMapper.message(error)
        delay(100L)
        // Resetting to null lets the same message show again on a later 429, because a StateFlow
        // ignores a value equal to its current one.
        loginViewModel.retryAfterFlow.tryEmit(null)
    }
}

/** Logs in with phone and PIN and publishes the outcome on the view model's login state. */
internal suspend fun CoroutineScope.login(loginViewModel: LoginViewModel, request: LoginRequest, appContext: Context) =
    LoginViewModelLoginWithPhonePassword(loginViewModel, request, appContext)(this)

/** The phone number the customer logs in with. */
private val LoginRequest.phoneNumber get() = username

// The view model keeps callAfterLogin private; the login request calls it under the same name.
private suspend fun LoginViewModel.callAfterLogin(loginData: LoginData, deviceId: String) = afterLogin(loginData, deviceId)
