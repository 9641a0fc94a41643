package com.garlelio.customer.feature.general

import logging.Logger

import com.garlelio.customer.domain.feature.general.model.CheckPinResult
import uistate.ErrorState
import uistate.SuccessState
import profile.PinInput

internal suspend fun CheckPinViewModel.checkPin(pinInput: PinInput) {
        try {
            checkPinUseCase.execute(pinInput)
            // The entered pin goes into the result only after the use case returns without
            // throwing.
            checkPinState.value = SuccessState(
                CheckPinResult(pinInput.pin)
            )
        } catch (e: Throwable) {
            Logger.e()
            // 403 and 429 only post a one-off message to messageFlow and leave checkPinState
            // unchanged; any other status becomes an ErrorState.
            when(errorMapper.statusCode(e)) {
                403, 429 -> {
                    messageFlow.value = errorMapper.message(e)
                }
                else -> {
                    checkPinState.value = ErrorState(errorMapper.message(e))
                }
            }
        }


}
