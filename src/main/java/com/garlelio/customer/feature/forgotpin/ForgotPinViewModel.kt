package com.garlelio.customer.feature.forgotpin

import logging.Logger
import kotlinx.coroutines.CancellationException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.ForgotPinSource
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.ErrorState
import uistate.LoadingState
import state.SuccessState
import tuples.FourParams
import tuples.TwoParams

/**
 * Tracks the three steps of a forgotten PIN, each in its own flow: request an OTP, confirm it,
 * then set the new PIN.
 */
@HiltViewModel
class ForgotPinViewModel @Inject constructor(
    private val errorHandler: ErrorMapper,
    private val pinRepository: ForgotPinSource,
    private val phoneRepository: ForgotPinSource,
    private val sessionManager: ForgotPinSource
) : ViewModel() {

    /**
     * Null means no result yet; otherwise the value is a SuccessState or ErrorState. StateFlow
     * keeps the last one and hands it to every new collector.
     */
    private val requestOtpState = MutableStateFlow<Any?>(null)
    val requestOtpView: StateFlow<Any?> = requestOtpState.asStateFlow()

    private val otpConfirmState = MutableStateFlow<Any?>(null)
    val otpConfirmView: StateFlow<Any?> = otpConfirmState.asStateFlow()

    private val resetPinState = MutableStateFlow<Any?>(null)
    val resetPinView: StateFlow<Any?> = resetPinState.asStateFlow()

    fun requestOtpForgotPin(phone: String) {
        viewModelScope.launch {
            runCatching {
                val message = pinRepository.execute(phone)
                requestOtpState.value = SuccessState(message)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Logger.e()
                requestOtpState.value = ErrorState(errorHandler.getErrorMessage(e))
            }
        }
    }

    fun otpConfirmForgotPin(phone: String, otp: String) {
        viewModelScope.launch {
            runCatching {
                val message = phoneRepository.execute(TwoParams(phone, otp))
                otpConfirmState.value = SuccessState(message)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Logger.e()
                otpConfirmState.value = ErrorState(errorHandler.getErrorMessage(e))
            }
        }
    }

    fun resetForgotPin(phone: String, otp: String, pin: String) {
        viewModelScope.launch {
            runCatching {
                // The new PIN is sent both as the PIN and as its confirmation
                val message = sessionManager.execute(FourParams(phone, otp, pin, pin))
                resetPinState.value = SuccessState(message)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Logger.e()
                // Only the part of the error message before the first "(" is shown
                val message = errorHandler.getErrorMessage(e).substringBefore("(")
                resetPinState.value = ErrorState(message)
            }
        }
    }

    // confirmPin is not forwarded; only phone, otp and the new PIN go to the request
    fun resetForgotPin(phone: String?, otp: String?, newPin: String?, confirmPin: String?) {
        // Loading is set before the coroutine starts, so observers see it even before the request
        // suspends.
        resetPinState.value = LoadingState()
        viewModelScope.launch {
            resetPinState.value = try {
                SuccessState(sessionManager.execute(FourParams(phone, otp, newPin, newPin)))
            } catch (e: Exception) {
                ErrorState(errorHandler.message(e))
            }
        }
    }

    /**
     * Clears every step, so a collector that starts again sees no stale success or error.
     * StateFlow hands its latest value to every new collector. Without this reset, a returning
     * screen would see the previous success or error again.
     */
    fun resetAllStates() {
        requestOtpState.value = null
        otpConfirmState.value = null
        resetPinState.value = null
    }

}
