/*
 * Lets the customer star-rate and review an item passed in through navigation arguments, titling
 * the sheet by the item's type. Submitting writes the rating and text into that argument object
 * and passes it to GeneralViewModel.rateCustomerReviews. The sheet closes only when the view
 * model's reviewFlow reports success, at which point it also emits a web view refresh event
 * through refreshWebView.
 */
package com.garlelio.customer.feature.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlelio.customer.R
import com.garlelio.customer.feature.general.GeneralViewModel
import uistate.SuccessState
import dagger.hilt.android.AndroidEntryPoint
import binding.RatingReviewSheetBinding
import kotlinx.coroutines.launch
import app.sheets.RatingReviewSheetArgs

@AndroidEntryPoint
class RatingReviewSheetFragment : Hilt_RatingReviewSheetFragment<RatingReviewSheetBinding>() {
    val args by navArgs<RatingReviewSheetArgs>()
    val viewModel by viewModels<GeneralViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): RatingReviewSheetBinding {
        return RatingReviewSheetBinding.inflate(inflater)
    }

    override fun getTheme() = R.style.ScoreBallAppTheme_BottomSheetStyle

    override fun bindContent(view: View) {
        (dialog as BottomSheetDialog).apply {
            // With a ratio of 0.99 the half-expanded state covers nearly the whole screen, and
            // skipCollapsed stops a downward drag from resting in the collapsed state.
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            behavior.skipCollapsed = true
            behavior.halfExpandedRatio = 0.99f
        }

        binding.apply {
            // Gives the content the full display height in pixels to match that near-full-screen
            // state.
            layout.layoutParams= android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.displayMetrics.heightPixels
            )
            closeButton.setOnClickListener { dismiss() }
            // Any type other than PayWithCoin or Redemption gets the purchased title.
            when (args.ratingReview.type) {
                "PayWithCoin" -> titleText.text = getString(R.string.with_pay_with_coins, args.ratingReview.label)
                "Redemption" -> titleText.text = getString(R.string.redeemed_label, args.ratingReview.label)
                else -> titleText.text = getString(R.string.purchased_label, args.ratingReview.label)
            }
            // Submit is enabled only while the rating is above zero.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                submitButton.isEnabled = rating > 0
            }
            reviewInputLayout.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val inputMethodManager =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(reviewInputLayout.windowToken, 0)
                }
            }
            submitButton.setOnClickListener {
                viewModel.rateCustomerReviews(args.ratingReview.apply {
                        // The float rating is truncated, so 3.5 stars is sent as 3.
                        rating = ratingBar.rating.toInt()
                        review = reviewInputLayout.editText?.text.toString()
                })
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.reviewFlow.collect {
                    when (it) {
                        is SuccessState<*> -> {
                            // Emitting suspends, so it runs in a separate coroutine on the
                            // fragment's own scope while the sheet is dismissed; other states are
                            // ignored.
                            lifecycleScope.launch { refreshWebView() }
                            dismissAllowingStateLoss()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
