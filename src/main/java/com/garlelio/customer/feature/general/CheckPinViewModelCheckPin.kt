package com.garlelio.customer.feature.general

import logging.Logger

import com.garlelio.customer.domain.feature.general.model.CheckPinResult
import state.ErrorState
import state.SuccessState
import profile.PinInput

internal suspend fun CheckPinViewModel.checkPin(pinInput: PinInput) {
        try {
            // The use case answers true only for the right PIN ("success" with "correct"); the
            // entered pin goes into the result only then.
            checkPinState.value = if (checkPinUseCase.execute(pinInput) == true) SuccessState(
                CheckPinResult(pinInput.pin)
            ) else ErrorState("Incorrect PIN. Please try again.")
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
