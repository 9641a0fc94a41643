/*
 * Click handler for the survey submit button. It sets the view model's ready flow to false and,
 * when canSubmit is set, restyles the button and half-fades the overlay. It then asks the view
 * model to submit the current question, passing the next-move id from the navigation arguments and
 * two callbacks built on the fragment, a SurveyAdvanceTask and a SurveyOutcomeNavigator.
 */
package com.garlelio.customer.feature.survey;

import android.content.res.ColorStateList;
import android.view.View;


import app.binding.SurveyBinding;
import app.survey.SurveyAdvanceTask;
import app.survey.SurveyOutcomeNavigator;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion;

import kotlinx.coroutines.flow.MutableStateFlow;


public final class SurveySubmitClickListener implements View.OnClickListener {
    public final SurveyFragment fragment;

    public SurveySubmitClickListener(SurveyFragment surveyFragment) {
        this.fragment = surveyFragment;
    }

    @Override
    public final void onClick(View view) {
        SurveyFragment fragment = this.fragment;
        SurveyViewModel viewModel = fragment.getViewModel();
        Boolean bool = Boolean.FALSE;
        MutableStateFlow readyFlow = viewModel.ready;
        readyFlow.getClass();
        // Runs on every click, before the canSubmit check, whether or not the button is restyled.
        readyFlow.setValue(bool);
        if (this.fragment.getViewModel().canSubmit) {
            SurveyFragment fragment2 = this.fragment;
            ViewBinding binding = fragment2.bindingHolder;
            // checkNotNull throws when bindingHolder is null, so a click must arrive while the
            // binding is set.
            Intrinsics.checkNotNull(binding);
            ((SurveyBinding) binding).submitButton.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(fragment2.requireContext(), 2131099724)));
            SurveyFragment fragment3 = this.fragment;
            // No null check here: this relies on the check just above, and nothing in between
            // clears bindingHolder.
            SurveyBinding surveyBinding = (SurveyBinding) fragment3.bindingHolder;
            surveyBinding.submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment3.requireContext(), 2131099724)));
            surveyBinding.submitButton.setTextColor(ContextCompat.getColor(fragment3.requireContext(), 2131099733));
            ViewBinding overlayBinding = fragment3.bindingHolder;
            Intrinsics.checkNotNull(overlayBinding);
            ((SurveyBinding) overlayBinding).overlay.setAlpha(0.5f);
        }
        LogInstrumentation.d("currentQuestion", "$");
        SurveyViewModel viewModel2 = this.fragment.getViewModel();
        int stepNumber = this.fragment.getNavArgs().nextMoveId;
        SurveyQuestion surveyQuestion = (SurveyQuestion) this.fragment.getViewModel().currentQuestion.getValue();
        String questionId = surveyQuestion == null ? null : surveyQuestion.id;
        // If there is no current question, questionId is null and checkNotNull throws before
        // submitSurvey runs.
        Intrinsics.checkNotNull(questionId);
        SurveyAdvanceTask providerTask = new SurveyAdvanceTask(this.fragment);
        SurveyOutcomeNavigator lambdaDispatcher = new SurveyOutcomeNavigator(this.fragment);
        viewModel2.submitSurvey(questionId, stepNumber, providerTask, lambdaDispatcher);
    }
}
