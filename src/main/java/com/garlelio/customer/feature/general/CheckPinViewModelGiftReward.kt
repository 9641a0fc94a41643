/*
 * Sends a gift reward request and stores the use case result in rewardState as success. A thrown
 * error is logged and sorted by the status code that errorMapper extracts. Only codes outside 403,
 * 404 and 429 set rewardState to an error.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest
import state.ErrorState
import state.SuccessState

internal suspend fun CheckPinViewModel.giftRewardWithIdentifier(
        request: GiftRewardRequest,
        authCallback: () -> Unit
    ) {
        try {

            // Nothing is written to rewardState before this call, so it keeps its previous value
            // while the request runs.
            val result = giftRewardUseCase.execute(request)
            rewardState.value = SuccessState(result)
        } catch (e: Throwable) {
            Logger.e()
            // 403 and 404 run authCallback only if no pin was sent, then always emit
            // authRequiredFlow. 429 goes to messageFlow and leaves rewardState unchanged.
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
                    rewardState.value = ErrorState(errorMapper.message(e))
                }
            }
        }

}
