/*
 * Asks for an OTP for a login from a new device. A success goes to newDeviceStateFlow as a
 * SuccessState, and any other failure becomes an ErrorState with the mapped message. A 429 code
 * instead passes the error body to sendOtpUseCase and emits that use case's result on
 * otpResultFlow, leaving newDeviceStateFlow unchanged.
 */
package com.garlelio.customer.feature.login

import com.garlelio.customer.network.exception.NetworkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import uistate.ErrorState
import uistate.SuccessState

private class LoginViewModelSendOtpForNewDeviceLogin(
    private val loginViewModel: LoginViewModel,
    private val phoneNumber: String,
) {
    suspend operator fun invoke(coroutine: CoroutineScope) {
        val result = runCatching {
            val successResult = loginViewModel.otpUseCase.execute(phoneNumber)
            loginViewModel.newDeviceStateFlow.value = SuccessState(successResult)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching would otherwise swallow cancellation, so it is rethrown to let the
            // coroutine stop.
            if (error is CancellationException) throw error
            Timber.e(error)
            when (loginViewModel.errorMapper.code(error)) {
                429 -> onApiRateLimiting(error)
                else -> loginViewModel.newDeviceStateFlow.value =
                    ErrorState(loginViewModel.errorMapper.message(error))
            }
        }
    }

    private suspend fun onApiRateLimiting(cause: Throwable) {
        // Any exception that isn't a NetworkException, or one with a null body, gives an empty
        // string, so the use case always receives a non-null value.
        val errorMessageResult = (cause as? NetworkException)?.errorBody.orEmpty()
        // This call runs outside runCatching, so an exception it throws propagates to the caller
        // of invoke.
        val result = loginViewModel.sendOtpUseCase.execute(errorMessageResult)
        loginViewModel.otpResultFlow.tryEmit(result)
    }
}

/** Sends the OTP for a login from a new device and publishes the outcome on the view model. */
internal suspend fun CoroutineScope.sendOTPForNewDeviceLogin(loginViewModel: LoginViewModel, phoneNumber: String) =
    LoginViewModelSendOtpForNewDeviceLogin(loginViewModel, phoneNumber)(this)
