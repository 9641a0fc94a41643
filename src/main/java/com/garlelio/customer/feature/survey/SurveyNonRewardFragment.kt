/*
 * Shows a survey end screen that fills one of two included panels according to the reward type of
 * the navigation argument's outcome: the point panel is shown for POINT, and the other panel is
 * shown for NOTHING. When the view is created, it starts the view model's repository call, copies
 * the outcome's texts into the matching panel and attaches three click listeners. onViewCreated
 * reads the binding that inflateBinding builds by hand. inflateBinding throws as soon as any
 * required child view is missing.
 */
package com.garlelio.customer.feature.survey

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.garlelio.customer.domain.feature.campaign.model.RewardType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.binding.ConstraintImageRatingBinding
import shared.PointRewardBinding
import app.survey.HomeUseCaseHolder
import app.survey.SurveyNonRewardClickListener
import app.survey.SurveyNonRewardFragmentArgs
import views.NoRewardBinding

@AndroidEntryPoint
class SurveyNonRewardFragment : Hilt_SurveyNonRewardFragment() {

    /**
     * The outcome is nullable; when it is null, no text is set and each panel keeps the visibility
     * its layout declares.
     */
    private val args: SurveyNonRewardFragmentArgs by navArgs()

    private val viewModel: HomeUseCaseHolder by viewModels()

    override fun onViewCreated(view: View) {
        // The call runs in the view model's scope, so it can outlive this view; its result is not
        // read here.
        viewModel.viewModelScope.launch {
            viewModel.repository.execute(Unit)
        }

        args.outcome?.let {
            binding.apply {
                avatarView.apply {
                    // primary is visible only for POINT; for any other type, including NOTHING, it
                    // is hidden.
                    primary.isVisible = it.rewardType == RewardType.POINT
                    fifth.text = it.title
                }

                ratingView.apply {
                    // The panel is shown and filled only for NOTHING, so a POINT outcome hides it
                    // and leaves its texts untouched.
                    root.isVisible = it.rewardType == RewardType.NOTHING
                    if (it.rewardType == RewardType.NOTHING) {
                        title.text = it.title
                        description.text = it.desc
                        button.text = it.btnText
                    }
                }
            }

            if (it.rewardType == RewardType.POINT) {
                // The points and the merchant name are passed as format arguments to string
                // resources.
                binding.avatarView.tertiary.text = getString(2132017314, it.points)
                binding.avatarView.fourth.text = getString(2132017313, args.merchantName)
            }
        }

        // Listeners are attached even when the outcome is null; the second argument is the only
        // thing that tells the three listeners apart.
        binding.apply {
            image.setOnClickListener(SurveyNonRewardClickListener(this@SurveyNonRewardFragment, 0))
            avatarView.secondary.setOnClickListener(SurveyNonRewardClickListener(this@SurveyNonRewardFragment, 1))
            ratingView.button.setOnClickListener(SurveyNonRewardClickListener(this@SurveyNonRewardFragment, 2))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ConstraintImageRatingBinding {
        // The view is inflated with no parent, so it is not attached until the caller adds it.
        val view = layoutInflater.inflate(2131558477, null, false)
        // Each lookup throws an exception that names the missing resource, so a layout change
        // fails fast at inflation.
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362413)
            ?: throw missingView(view, 2131362413)

        // Views of an included layout are looked up inside that layout's root.
        val ratingRoot = ViewBindings.findChildViewById<View>(view, 2131362476)
            ?: throw missingView(view, 2131362476)
        // Lookups run inside the included layout's root, so the two panels can reuse the same
        // child IDs without clashing.
        val ratingButton = ViewBindings.findChildViewById<MaterialButton>(ratingRoot, 2131362069)
            ?: throw missingView(ratingRoot, 2131362069)
        // The guidelines and the image are looked up only to check that they exist; their results
        // are discarded.
        ViewBindings.findChildViewById<Guideline>(ratingRoot, 2131362354)
            ?: throw missingView(ratingRoot, 2131362354)
        ViewBindings.findChildViewById<Guideline>(ratingRoot, 2131362357)
            ?: throw missingView(ratingRoot, 2131362357)
        ViewBindings.findChildViewById<Guideline>(ratingRoot, 2131362358)
            ?: throw missingView(ratingRoot, 2131362358)
        ViewBindings.findChildViewById<AppCompatImageView>(ratingRoot, 2131362411)
            ?: throw missingView(ratingRoot, 2131362411)
        val ratingDescription = ViewBindings.findChildViewById<AppCompatTextView>(ratingRoot, 2131362936)
            ?: throw missingView(ratingRoot, 2131362936)
        val ratingTitle = ViewBindings.findChildViewById<AppCompatTextView>(ratingRoot, 2131362944)
            ?: throw missingView(ratingRoot, 2131362944)
        val ratingView = NoRewardBinding(
            ratingRoot as ConstraintLayout,
            ratingButton,
            ratingDescription,
            ratingTitle,
            5,
        )

        // The second panel repeats the same checks against its own root, with the same guideline
        // IDs.
        val avatarRoot = ViewBindings.findChildViewById<View>(view, 2131362477)
            ?: throw missingView(view, 2131362477)
        val avatarButton = ViewBindings.findChildViewById<MaterialButton>(avatarRoot, 2131362080)
            ?: throw missingView(avatarRoot, 2131362080)
        ViewBindings.findChildViewById<Guideline>(avatarRoot, 2131362354)
            ?: throw missingView(avatarRoot, 2131362354)
        ViewBindings.findChildViewById<Guideline>(avatarRoot, 2131362357)
            ?: throw missingView(avatarRoot, 2131362357)
        ViewBindings.findChildViewById<Guideline>(avatarRoot, 2131362358)
            ?: throw missingView(avatarRoot, 2131362358)
        ViewBindings.findChildViewById<AppCompatImageView>(avatarRoot, 2131362419)
            ?: throw missingView(avatarRoot, 2131362419)
        val avatarTertiary = ViewBindings.findChildViewById<AppCompatTextView>(avatarRoot, 2131362937)
            ?: throw missingView(avatarRoot, 2131362937)
        val avatarFourth = ViewBindings.findChildViewById<AppCompatTextView>(avatarRoot, 2131362938)
            ?: throw missingView(avatarRoot, 2131362938)
        // This is the same ID as ratingTitle; the scoped lookup resolves it to this panel's own
        // view.
        val avatarFifth = ViewBindings.findChildViewById<AppCompatTextView>(avatarRoot, 2131362944)
            ?: throw missingView(avatarRoot, 2131362944)
        val avatarView = PointRewardBinding(
            avatarRoot as ConstraintLayout,
            avatarButton,
            avatarTertiary,
            avatarFourth,
            avatarFifth,
            5,
        )

        return ConstraintImageRatingBinding(view as ConstraintLayout, image, ratingView, avatarView)
    }
}

/**
 * getResourceName throws Resources.NotFoundException if the ID is unknown, so the message always
 * carries a real resource name.
 */
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
