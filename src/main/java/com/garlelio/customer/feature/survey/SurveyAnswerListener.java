/*
 * Handles a picked answer in a Compose survey question. It stores the answer id in the shared
 * selectedAnswer state and records the mapped answer against the fragment's current question id in
 * the view model. Picking the answer whose id is "0" also logs it and calls scrollToEnd with the
 * given coroutine scope and scroll state.
 */
package com.garlelio.customer.feature.survey;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.Answer;

import mapper.AnswerMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyAnswerListener implements Function1 {
    public final SurveyQuestionFragment fragment;
    public final CoroutineScope scope;
    public final ScrollState scrollState;
    public final MutableState selectedAnswer;

    public SurveyAnswerListener(SurveyQuestionFragment surveyQuestionFragment, CoroutineScope scope, MutableState selectedAnswer, ScrollState scrollState) {
        this.fragment = surveyQuestionFragment;
        this.scope = scope;
        this.selectedAnswer = selectedAnswer;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        Answer answer = (Answer) obj;
        Intrinsics.checkNotNullParameter(answer, "it");
        // The state is written before the comparison below, so the branch tests the newly picked
        // id, not the previous selection.
        this.selectedAnswer.setValue(answer.id);
        // Example: an answer with id "0" takes this branch, is recorded and triggers scrollToEnd,
        // while an answer with id "3" is only recorded.
        if (Intrinsics.areEqual((String) this.selectedAnswer.getValue(), "0")) {
            LogInstrumentation.d("otherSelected", "yayyy");
            LogInstrumentation.d("otherAns", String.valueOf(answer.answer));
            SurveyQuestionFragment fragment = this.fragment;
            SurveyQuestionFragment.viewModel(fragment).setAnswer(this.fragment.getQuestion().id, AnswerMapper.toUiModel(answer));
            SurveyQuestionFragment.scrollToEnd(this.scope, this.scrollState);
        } else {
            SurveyQuestionFragment fragment2 = this.fragment;
            SurveyQuestionFragment.viewModel(fragment2).setAnswer(this.fragment.getQuestion().id, AnswerMapper.toUiModel(answer));
        }
        return Unit.INSTANCE;
    }
}
