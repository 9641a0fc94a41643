/*
 * Shows a survey campaign that arrives through navigation arguments, with each question on a page
 * of a pager the user cannot swipe. The fragment binds its views by hand, applies the campaign's
 * button and font colors, and seeds the activity-scoped view model with one invalid, empty answer
 * per question and the first question as current. While the view is started, it collects the view
 * model's ready, step, index, next-enabled and error flows. Clicks, back presses and page changes
 * go to listener objects built with this fragment and a number. The companion gives those objects
 * the binding and a way to restore the submit button's full colors.
 */
package com.garlelio.customer.feature.survey

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import bindingbase.ViewBindingHolder
import com.google.android.material.button.MaterialButton
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SurveyBinding
import app.ui2.AlertDialogConfig
import dialogactions.DialogDismissAction
import kotlinx.coroutines.flow.collectLatest
import listeners.MenuItemClickHandler
import pagecallback.SurveyPager2ChangeCallback
import app.survey.SurveyBackCallback
import app.survey.SurveyClickListener
import app.survey.SurveyFragmentArgs
import app.survey.SurveyStateCollector
import surveypager.SurveyPagerAdapter

/**
 * Hilt injects into this fragment. The view model comes from the host activity, so survey state
 * survives a recreated view for as long as that activity lives.
 */
@Instrumented
@AndroidEntryPoint
class SurveyFragment: Hilt_SurveyFragment() {

    /**
     * Read lazily from the fragment's arguments; every use below reads its campaignDetail.
     */
    val navArgs by navArgs<SurveyFragmentArgs>()
    /**
     * Casts the base class's binding on each access, so it throws if that binding is not a
     * SurveyBinding.
     */
    private val sb get() = binding as SurveyBinding
    val viewModel by activityViewModels<SurveyViewModel>()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SurveyPagerAdapter

    /**
     * Builds the binding from the required children. The LinearLayout is checked for presence but
     * is not passed to the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBindingHolder {
        val view = layoutInflater.inflate(2131558528, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131362072
        val submitButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362072)
        if (submitButton != null) {
            missingId = 2131362074
            val nextButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362074)
            if (nextButton != null) {
                missingId = 2131362402
                val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362402)
                if (composeView != null) {
                    missingId = 2131362413
                    val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362413)
                    if (closeButton != null) {
                        missingId = 2131362495
                        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362495) != null) {
                            missingId = 2131362674
                            val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131362674)
                            if (pager != null) {
                                missingId = 2131362898
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131362898)
                                if (toolbar != null) {
                                    missingId = 2131362946
                                    val titleView = ViewBindings.findChildViewById<TextView>(view, 2131362946)
                                    if (titleView != null) {
                                        return SurveyBinding(
                                            view as ConstraintLayout, submitButton, nextButton, composeView,
                                            closeButton, pager, toolbar, titleView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the pager is absent, missingId was last set to the pager's id just
        // before its lookup, so the message names the pager's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            SurveyBackCallback(true)
        )
    }

    override fun onViewCreated(view: View) {
        LogInstrumentation.d("navArgsInSurvey", navArgs.campaignDetail.toString())
        // Kept on the shared view model so that later handlers, including the error collector,
        // read the same color strings.
        viewModel.apply {
            backgroundColor = navArgs.campaignDetail.btnColor
            textColor = navArgs.campaignDetail.btnTextColor
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed campaign color makes view creation fail.
        sb.nextButton.strokeColor = ColorStateList.valueOf(Color.parseColor(viewModel.backgroundColor))
        sb.submitButton.apply {
            strokeColor = ColorStateList.valueOf(Color.parseColor(viewModel.backgroundColor))
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.backgroundColor))
            setTextColor(Color.parseColor(viewModel.textColor))
        }
        val titleColor = Color.parseColor(navArgs.campaignDetail.fontColor)
        sb.titleView.setTextColor(titleColor)
        val title = getString(R.string.survey_fragment_toolbar)
        sb.toolbar.title = title
        sb.toolbar.setOnMenuItemClickListener(MenuItemClickHandler(this, 15))

        sb.composeView.setContent {
            SurveyComposeContent(this@SurveyFragment)
        }

        // Dimmed until applyButtonColors sets alpha back to 1.
        sb.submitButton.alpha = 0.5f

        // One entry per question id, all false. If ids repeat, associate keeps a single entry for
        // that id.
        viewModel.answerValidity.value =
            navArgs.campaignDetail.questions.associate { it.id to false }
        // putAll resets these ids to empty lists in the existing map; entries for any other ids
        // already present are left in place.
        viewModel.answersByQuestion.putAll(
            navArgs.campaignDetail.questions.associate { it.id to emptyList() }
        )

        // first() throws NoSuchElementException when the campaign has no questions, so the code
        // below always has at least one question.
        viewModel.currentQuestion.value = navArgs.campaignDetail.questions.first()

        // launchWhenStarted suspends each collector while the view is below STARTED; the number
        // given to SurveyStateCollector selects which flow's handling it performs.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.ready.collect(SurveyStateCollector(this@SurveyFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stepNumber.collect(SurveyStateCollector(this@SurveyFragment, 1))
        }

        adapter = SurveyPagerAdapter(requireActivity(), navArgs.campaignDetail.questions)
        // Pages only change from code. Setting the offscreen limit to the question count keeps
        // every question page alive, so no page is recreated and its answer state is not lost
        // while moving between pages.
        sb.pager.isUserInputEnabled = false
        sb.pager.offscreenPageLimit = navArgs.campaignDetail.questions.size
        sb.pager.adapter = adapter
        sb.nextButton.setOnClickListener(SurveyClickListener(this, 0))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.nextEnabled.collect(SurveyStateCollector(this@SurveyFragment, 3))
        }

        // Bound to the view lifecycle, so error collection stops when the view is destroyed, as
        // the other collectors do.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest abandons the handling of an earlier message when a newer one arrives.
            // The next button gets the campaign stroke on the surface and foreground colors, and
            // the submit button gets the full campaign colors, before the dialog is shown with the
            // message and the server error title.
            viewModel.errorMessage.collectLatest { s ->
                sb.nextButton.apply {
                    strokeColor = ColorStateList.valueOf(Color.parseColor(viewModel.backgroundColor))
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.surface_color))
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.foreground_color))
                }

                applyButtonColors(
                    surveyFragment = this@SurveyFragment,
                    backgroundColor = viewModel.backgroundColor,
                    textColor = viewModel.textColor
                )
                val context = requireContext()
                val errorTitle = getString(R.string.server_error_title)
                com.bumptech.glide.c_2.y(
                    context,
                    AlertDialogConfig(s, errorTitle, false, true, 4),
                    DialogDismissAction(9)
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.questionIndex.collect(SurveyStateCollector(this@SurveyFragment, 2))
        }

        // Same listener class as the next button; the second argument tells the two handlers
        // apart.
        sb.closeButton.setOnClickListener(SurveyClickListener(this, 1))
        sb.submitButton.setOnClickListener(SurveySubmitClickListener(this))
        // Registered last, after the adapter is set.
        sb.pager.registerOnPageChangeCallback(SurveyPager2ChangeCallback(this, 2))
    }

    companion object {
        /** The screen's binding, as the survey's Java collectors read it. */
        @JvmStatic
        fun getBinding(surveyFragment: SurveyFragment) = surveyFragment.sb

        /**
         * Gives the submit button the given stroke, tint and text colors at full opacity, undoing
         * the 0.5 alpha set in onViewCreated. The same parse rules apply, so an unparsable string
         * throws.
         */
        @JvmStatic fun applyButtonColors(surveyFragment: SurveyFragment, backgroundColor: String, textColor: String) {
            surveyFragment.sb.submitButton.apply {
                strokeColor = ColorStateList.valueOf(Color.parseColor(backgroundColor))
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
                setTextColor(Color.parseColor(textColor))
                alpha = 1.0f
            }
        }
    }
}
