package com.garlelio.customer.feature.survey;

import P.L_2;

import Vc.e_2;

import androidx.compose.foundation.p_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.Answer;

import mapper.AnswerMapper;

import mb.g_2;

import yb.k_2;

import zb.h_2;

public final class SurveyAnswerListener implements k_2 {
    public final SurveyQuestionFragment fragment;
    public final e_2 scope;
    public final p_2 scrollState;
    public final L_2 selectedAnswer;

    public SurveyAnswerListener(SurveyQuestionFragment surveyQuestionFragment, e_2 scope, L_2 selectedAnswer, p_2 scrollState) {
        this.fragment = surveyQuestionFragment;
        this.scope = scope;
        this.selectedAnswer = selectedAnswer;
        this.scrollState = scrollState;
    }

    @Override
    public final Object k(Object obj) {
        Answer answer = (Answer) obj;
        h_2.f(answer, "it");
        // The branch below reads selectedAnswer after this write, not answer.id directly.
        this.selectedAnswer.setValue(answer.id);
        // Both branches store the answer for the current question id; only id "0" also logs and
        // launches a scroll coroutine in scope with scrollState.
        if (h_2.a((String) this.selectedAnswer.getValue(), "0")) {
            LogInstrumentation.d("otherSelected", "yayyy");
            LogInstrumentation.d("otherAns", String.valueOf(answer.answer));
            SurveyQuestionFragment fragment = this.fragment;
            SurveyQuestionFragment.access$getViewModel(fragment).setAnswer(this.fragment.getQuestion().id, AnswerMapper.toUiModel(answer));
            kotlinx.coroutines.a_2.j(this.scope, null, null, new SurveyQuestionFragment$onViewCreated$1$1$1$1$1$1$1(this.scrollState, null), 3);
        } else {
            SurveyQuestionFragment fragment2 = this.fragment;
            SurveyQuestionFragment.access$getViewModel(fragment2).setAnswer(this.fragment.getQuestion().id, AnswerMapper.toUiModel(answer));
        }
        return g_2.a;
    }
}
