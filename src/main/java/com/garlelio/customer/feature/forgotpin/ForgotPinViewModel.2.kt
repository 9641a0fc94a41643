package com.garlelio.customer.feature.forgotpin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.ForgotPinSource
import data.ResponseStatus
import data.VerifyOtpResponse
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.ErrorState
import state.IdleState
import state.LoadingState
import state.SuccessState
import state.UiState

class ForgotPinViewModel(
    val exception: ErrorMapper, val pinRepository: ForgotPinSource?,
    val phoneRepository: ForgotPinSource?, val sessionManager: ForgotPinSource?
) : ViewModel() {

    /**
     * Each step of the flow has its own state, so the three requests are observed separately. All
     * three start idle.
     */
    private val requestOtpState: MutableStateFlow<UiState<ResponseStatus>> = MutableStateFlow(IdleState())
    val requestOtpView = requestOtpState.asStateFlow()

    private val otpConfirmState: MutableStateFlow<UiState<VerifyOtpResponse>> = MutableStateFlow(
        IdleState()
    )
    val otpConfirmView = otpConfirmState.asStateFlow()

    private val resetPinState: MutableStateFlow<UiState<ResponseStatus>> = MutableStateFlow(IdleState())
    val resetPinView = resetPinState.asStateFlow()

    /**
     * StateFlow hands its latest value to every new collector. Without this reset, a returning
     * screen would see the previous success or error again.
     */
    fun resetAllStates() {
        requestOtpState.value = IdleState()
        otpConfirmState.value = IdleState()
        resetPinState.value = IdleState()
    }

    fun otpConfirmForgotPin(phone: String?, otpCode: String) {
        // Loading is set before the coroutine starts, so observers see it even before the request
        // suspends.
        otpConfirmState.value = LoadingState()
        viewModelScope.launch {
            otpConfirmState.value = try {
                // A null pinRepository throws here inside the try, so it ends as an ErrorState
                // rather than escaping the coroutine.
                SuccessState(pinRepository!!.otpConfirmForgotPin(phone, otpCode))
            } catch (e: Exception) {
                ErrorState(exception.getMessage(e))
            }
        }
    }

    fun requestOtpForgotPin(phone: String) {
        requestOtpState.value = LoadingState()
        viewModelScope.launch {
            requestOtpState.value = try {
                SuccessState(pinRepository!!.requestOtpForgotPin(phone))
            } catch (e: Exception) {
                ErrorState(exception.getMessage(e))
            }
        }
    }

    // confirmPin is not forwarded; only phone, otp and the new PIN go to the request
    fun resetForgotPin(phone: String?, otp: String?, newPin: String?, confirmPin: String?) {
        resetPinState.value = LoadingState()
        viewModelScope.launch {
            resetPinState.value = try {
                SuccessState(pinRepository!!.resetForgotPin(phone, otp, newPin))
            } catch (e: Exception) {
                ErrorState(exception.getMessage(e))
            }
        }
    }
}
