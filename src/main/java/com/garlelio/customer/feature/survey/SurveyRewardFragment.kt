/*
 * Shows the reward screen that follows a survey and builds its view binding by hand. onViewCreated
 * reads the navigation arguments, fills the title and message from the optional outcome, and wires
 * the close icon to home and the wallet button to the wallet. inflateBinding looks up each
 * required child view in a fixed order and throws, naming the first one it cannot find.
 */
package com.garlelio.customer.feature.survey

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import binding.ApplicationComponent
import com.google.android.material.button.MaterialButton
import app.survey.SurveyRewardFragmentArgs
import com.garlelio.customer.R

class SurveyRewardFragment : Hilt_SurveyRewardFragment<ApplicationComponent>() {

    /**
     * Resolved lazily from the fragment's navigation arguments on first access.
     */
    private val args by navArgs<SurveyRewardFragmentArgs>()

    override fun onViewCreated(view: View) = binding.run {
        // With a null outcome, neither text view is set here.
        args.outcome?.let { rewardData ->
            tvTitle.text = rewardData.title
            // The reward name fills the placeholder of the reward_msg string resource.
            tvMessage.text = getString(R.string.reward_msg, rewardData.rewardName)
        }

        ivClose.setOnClickListener { navigate(SurveyRewardFragmentDirections.actionToHome()) }
        btnViewWallet.setOnClickListener { navigate(SurveyRewardFragmentDirections.actionToWallet()) }
    }

    /**
     * Each required view is looked up in turn, and id is set before each lookup, so on failure it
     * holds the view that was not found: if iv_close is missing, id ends as iv_close and the
     * exception names it. The guideline and background image are checked but are not passed to the
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ApplicationComponent {
        val view = layoutInflater.inflate(R.layout.fragment_survey_reward, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.btn_view_wallet
        val btnViewWallet = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_view_wallet)
        if (btnViewWallet != null) {
            id = R.id.guideline
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
                id = R.id.iv_background
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_background) != null) {
                    id = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                    if (ivClose != null) {
                        id = R.id.tv_message
                        val tvMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_message)
                        if (tvMessage != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                            if (tvTitle != null) {
                                // The root is cast to ConstraintLayout, so any other root type
                                // throws ClassCastException here.
                                return ApplicationComponent(view as ConstraintLayout, btnViewWallet, ivClose, tvMessage, tvTitle)
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
