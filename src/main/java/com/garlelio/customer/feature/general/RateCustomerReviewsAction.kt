/*
 * Submits a rating, marks its notification reviewed in the local database, then publishes the
 * response to reviewState.
 */
package com.garlelio.customer.feature.general

import logging.Logger

import androidx.lifecycle.viewModelScope
import com.garlelio.customer.cache.database.AppDatabase
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import kotlinx.coroutines.launch
import uistate.ErrorState
import uistate.SuccessState

fun GeneralViewModel.rateCustomerReviews(req: RatingReviewRequest) {
    viewModelScope.launch {
        try {
            val resp = rateReviewUseCase.execute(req)
            // A null notificationId is passed to markReviewed as an empty string.
            val notificationId = req.notificationId ?: ""

            val db = notificationRepository.databaseProvider.database as AppDatabase
            // Runs only after the rating succeeded; a throw here still yields ErrorState.
            db.notificationDao().markReviewed(notificationId)

            reviewState.value = SuccessState(resp)
        } catch (t: Throwable) {
            Logger.e()
            reviewState.value = ErrorState(errorMapper.map(t))
        }
    }
}
