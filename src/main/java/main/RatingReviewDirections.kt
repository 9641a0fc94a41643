package main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest

/** Opens the rating sheet for [ratingReview] (read back by RatingReviewSheetArgs). */
class RatingReviewDirections(val ratingReview: RatingReviewRequest) : NavDirections {
    override val actionId: Int get() = R.id.action_global_ratingReviewSheetFragment

    override val arguments: Bundle get() = Bundle().apply { putSerializable("rating_review", ratingReview) }
}

/** The main graph's other bottom-sheet directions, under the names the event bus uses. */
typealias TransactionCompleteDirections = app.di.TransactionCompleteAction
typealias StampRewardRedeemDirections = app.di.StampRewardRedeemSheetAction
