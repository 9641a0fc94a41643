/*
 * Updates the profile, reloads the customer, then publishes the update's message text as success.
 * Failures are logged and routed by status code in the same way as the other authenticated actions
 * in this view model.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest
import model.GeneralMessage
import state.ErrorState
import state.SuccessState

internal suspend fun CheckPinViewModel.profileUpdateWithAuth(
        request: ProfileUpdateRequest,
        authCallback: () -> Unit
    ) {
        try {
            val result = profileUpdateUseCase.execute(request)
            // Both calls must succeed. If the customer reload throws, no success is published and
            // the error goes through the same status mapping.
            val customer = getCustomerUseCase.execute(Unit)
            // The result must be a GeneralMessage; any other type throws here and ends in the
            // catch.
            profileUpdateState.value = SuccessState((result as GeneralMessage).message)
        } catch (e: Throwable) {
            Logger.e()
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
                    profileUpdateState.value = ErrorState(errorMapper.message(e))
                }
            }
        }

}
