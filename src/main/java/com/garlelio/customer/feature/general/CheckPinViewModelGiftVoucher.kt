/*
 * Sends a gift voucher request and stores the use case result in voucherState as success. A thrown
 * error is logged and routed by errorMapper's status code. Only codes other than 403, 404 and 429
 * put an error into voucherState.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest
import state.ErrorState
import state.SuccessState

internal suspend fun CheckPinViewModel.giftVoucherWithIdentifier(
        request: GiftVoucherRequest,
        authCallback: () -> Unit
    ) {
        try {
            // The request goes to the use case as is; its pin field later decides whether
            // authCallback runs.
            val result = giftVoucherUseCase.execute(request)
            voucherState.value = SuccessState(result)
        } catch (e: Throwable) {
            Logger.e()
            // On 403 or 404, a request without a pin also triggers authCallback; authRequiredFlow
            // emits either way. 429 only sets messageFlow, not voucherState.
            when (errorMapper.statusCode(e)) {
                403, 404 -> {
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
                    voucherState.value = ErrorState(errorMapper.message(e))
                }
            }
        }

}
