/*
 * Shows a bottom sheet confirming a submitted review, using the same bottom sheet theme as the
 * rating sheet; its only behavior is closing on the close button.
 */
package com.garlelio.customer.feature.bottomsheet

import android.view.LayoutInflater
import android.view.View
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseSheetDialogFragment
import binding.ReviewSubmittedSheetBinding

class ReviewSubmittedSheetFragment : BaseSheetDialogFragment<ReviewSubmittedSheetBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ReviewSubmittedSheetBinding {
        return ReviewSubmittedSheetBinding.inflate(inflater)
    }

    override fun getTheme() = R.style.ScoreBallAppTheme_BottomSheetStyle

    override fun bindContent(view: View) {
        binding.apply {
            // Closes even if state was already saved.
            closeButton.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
