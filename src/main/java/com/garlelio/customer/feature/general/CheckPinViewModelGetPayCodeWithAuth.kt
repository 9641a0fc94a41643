/*
 * Requests a pay code, writes it into the request and publishes that request as success. On
 * failure, 403 or 404 lead to the auth path, 429 sets messageFlow, and any other code puts an
 * error into payCodeState.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest
import state.ErrorState
import state.SuccessState

internal suspend fun CheckPinViewModel.getPayCodeWithAuth(
        request: PayCoinCodeRequest,
        authCallback: () -> Unit
    ) {
        try {
            val code = payCoinCodeUseCase.execute(request)
            // The cast throws if the use case returns anything but a String, and that failure is
            // handled by the catch below.
            request.code = code as String
            payCodeState.value = SuccessState(request)
        } catch (e: Throwable) {
            Logger.e()
            when (errorMapper.statusCode(e)) {
                403, 404 -> {
                    // Without a pin, authCallback runs first; the message is emitted to
                    // authRequiredFlow either way.
                    if (request.pin == null)
                        authCallback()

                    authRequiredFlow.emit(
                        errorMapper.message(e)
                    )
                }

                429 -> {
                    messageFlow.value = errorMapper.message(e)
                }

                else -> {
                    payCodeState.value = ErrorState(errorMapper.message(e))
                }
            }
        }

}
