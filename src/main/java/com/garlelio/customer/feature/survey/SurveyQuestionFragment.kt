/*
 * Shows one survey question: a numbered title ending in a red asterisk, an optional description,
 * and Compose answer content hosted in a ComposeView. The question and its zero-based index are
 * read lazily from two QuestionArgsProvider delegates. The survey view model is scoped to the
 * activity, so every question fragment in that activity shares it. The companion functions give
 * the answer content's callbacks access to that view model and a scroll helper. The answer list
 * and the "other" text are remembered in the composition, so they survive recomposition but are
 * lost when the view is destroyed.
 */
package com.garlelio.customer.feature.survey

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion
import dagger.hilt.android.AndroidEntryPoint
import layouts.SurveyQuestionBinding
import app.survey.EmptyFeatureStub
import app.survey.QuestionArgsProvider
import app.survey.SurveyQuestionContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.garlelio.customer.domain.feature.campaign.model.Answer

@Instrumented
@AndroidEntryPoint
class SurveyQuestionFragment : Hilt_SurveyQuestionFragment() {

    /**
     * Both delegates use the same provider class; the index picks the value, and each value is
     * cast where it is read.
     */
    private val questionDelegate = lazy(QuestionArgsProvider(this, 0))
    private val questionNumberDelegate = lazy(QuestionArgsProvider(this, 1))

    private val viewModel: SurveyViewModel by activityViewModels()

    private val featureStub: EmptyFeatureStub by viewModels()

    override fun onViewCreated(view: View) {
        // The index is zero-based, so the question at index 2 titled "Age" gives "3. Age".
        val title =
            (questionNumberDelegate.value as Number).toInt().inc().toString() + ". " + question.title
        LogInstrumentation.d("surveyData", question.toString())
        binding.apply {
            // The description is hidden when it is empty or contains only whitespace.
            description.isVisible =
                question.desc.isNotEmpty() && question.desc.isNotBlank()
            description.text = question.desc
            if (title.isNotEmpty() && title.isNotBlank()) {
                // For "3. Age" (length 6), the text becomes "3. Age *", and the span from 6 to 8
                // colours only " *".
                val spannableText = SpannableString(title.plus(" *"))
                spannableText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.holo_red_dark,
                        ),
                    ),
                    title.length, title.length + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // The field is written as binding.title because the local string title shadows the
                // field inside apply.
                binding.title.text = spannableText
            }

            composeView.apply {
                // Dispose of the Composition when the view's LifecycleOwner
                // is destroyed
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val scrollState = rememberScrollState()
                    // The effect is keyed on maxValue, so it restarts and scrolls down each time
                    // the content grows, for example when an answer field opens.
                    LaunchedEffect(scrollState.maxValue) {
                        scrollToCurrentItem(scrollState)
                    }
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                    ) {
                        // The selected answers and the "other" text are remembered here and handed
                        // to the content together with the composition's coroutine scope.
                        SurveyQuestionContent(this@SurveyQuestionFragment, rememberCoroutineScope(), scrollState,
                            remember { mutableStateListOf<Answer>() }, remember { mutableStateOf("") }).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }

    // Scrolls to the end of the content.
    private suspend fun scrollToCurrentItem(scrollState: ScrollState) {
        // The call suspends until the animation ends and is cancelled if the effect restarts
        // because maxValue changed again.
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    /**
     * The view is inflated with no parent; each missing child throws with its resource name.
     */
    override fun inflateBinding(inflater: LayoutInflater): SurveyQuestionBinding {
        val view = layoutInflater.inflate(2131558529, null, false)
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362196)
            ?: throw missingView(view, 2131362196)
        val description = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362928)
            ?: throw missingView(view, 2131362928)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362939)
            ?: throw missingView(view, 2131362939)
        return SurveyQuestionBinding(view as ConstraintLayout, composeView, description, title)
    }

    /**
     * Each access reads the cached delegate value; a value of another type throws
     * ClassCastException.
     */
    val question: SurveyQuestion
        get() = questionDelegate.value as SurveyQuestion

    companion object {
        /** The shared survey view model, as the question's answer callbacks reach it. */
        @JvmStatic
        fun viewModel(fragment: SurveyQuestionFragment) = fragment.viewModel

        /** The same view model, under the name the "other" text callback uses. */
        @JvmStatic
        fun viewModelOf(fragment: SurveyQuestionFragment) = fragment.viewModel

        /** Scrolls the question's answers to their end (to an "other" field just opened). */
        @JvmStatic
        fun scrollToEnd(scope: CoroutineScope, scrollState: ScrollState) {
            // The scroll runs in the caller's scope, so it stops when that scope is cancelled, for
            // example when a remembered scope leaves the composition.
            scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }
}

/**
 * A private top-level function is visible only in its own file, so this copy does not clash with
 * the one in SurveyNonRewardFragment.
 */
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
