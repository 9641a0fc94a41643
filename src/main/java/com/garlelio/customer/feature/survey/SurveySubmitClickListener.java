package com.garlelio.customer.feature.survey;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.lifecycle.u_2;

import app.binding.SurveyBinding;
import app.dispatch.LambdaDispatcher;
import app.navigation.ProviderTask;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion;

import kotlinx.coroutines.flow.l_2;

import zb.h_2;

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
        l_2 readyFlow = viewModel.ready;
        readyFlow.getClass();
        // ready is set to false on every click, before canSubmit is consulted.
        readyFlow.k(null, bool);
        // Only the button and overlay styling depends on canSubmit; the submit coroutine below is
        // launched on every click.
        if (this.fragment.getViewModel().canSubmit) {
            SurveyFragment fragment2 = this.fragment;
            w2.a_2 binding = fragment2.binding;
            h_2.c(binding);
            ((SurveyBinding) binding).submitButton.setStrokeColor(ColorStateList.valueOf(d1.h_2.getColor(fragment2.b0(), 2131099724)));
            SurveyFragment fragment3 = this.fragment;
            SurveyBinding surveyBinding = (SurveyBinding) fragment3.binding;
            surveyBinding.submitButton.setBackgroundTintList(ColorStateList.valueOf(d1.h_2.getColor(fragment3.b0(), 2131099724)));
            surveyBinding.submitButton.setTextColor(d1.h_2.getColor(fragment3.b0(), 2131099733));
            w2.a_2 overlayBinding = fragment3.binding;
            h_2.c(overlayBinding);
            ((SurveyBinding) overlayBinding).overlay.setAlpha(0.5f);
        }
        LogInstrumentation.d("currentQuestion", "$");
        SurveyViewModel viewModel2 = this.fragment.getViewModel();
        int stepNumber = this.fragment.getNavArgs().stepNumber;
        SurveyQuestion surveyQuestion = (SurveyQuestion) this.fragment.getViewModel().currentQuestion.getValue();
        // Null when currentQuestion holds no value; the id goes to submitSurvey together with the
        // step number from the nav args.
        String questionId = surveyQuestion == null ? null : surveyQuestion.id;
        h_2.c(questionId);
        ProviderTask providerTask = new ProviderTask(this.fragment, 16);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this.fragment, 12);
        // Launched in the view model's scope and not awaited, so onClick returns before the
        // submission finishes.
        kotlinx.coroutines.a_2.j(u_2.l(viewModel2), null, null, new SurveyViewModel$submitSurvey$1(viewModel2, questionId, providerTask, stepNumber, lambdaDispatcher, null), 3);
    }
}
