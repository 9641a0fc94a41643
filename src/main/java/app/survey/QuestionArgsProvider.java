/*
 * Lazily supplies one of a SurveyQuestionFragment's arguments: kind 0 yields the SurveyQuestion
 * stored under "arg_question", and any other kind yields the int under "arg_index". Each call
 * reads the fragment's current arguments Bundle, so the arguments must already be set.
 */
package app.survey;

import android.os.BaseBundle;
import android.os.Bundle;

import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion;
import com.garlelio.customer.feature.survey.SurveyQuestionFragment;

import java.io.Serializable;

import bundles.QuestionBundles;
import choices.ChoiceSupport;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionArgsProvider implements Function0 {
    /**
     * Selects what invoke() reads: 0 reads the question, and every other value reads the index.
     */
    public final int kind;
    public final SurveyQuestionFragment fragment;

    public QuestionArgsProvider(SurveyQuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                SurveyQuestion surveyQuestion = null;
                if (arguments != null) {
                    // Either path can leave surveyQuestion null: the entry may be absent, or, on
                    // the getSerializable path, it may not be a SurveyQuestion.
                    if (ChoiceSupport.useUntypedSerializable()) {
                        Serializable serializable = arguments.getSerializable("arg_question");
                        if (serializable instanceof SurveyQuestion) {
                            surveyQuestion = (SurveyQuestion) serializable;
                        }
                    } else {
                        surveyQuestion = (SurveyQuestion) QuestionBundles.readQuestion(arguments);
                    }
                }
                // Throws instead of returning null, so a fragment created without a question fails
                // on first access.
                Intrinsics.checkNotNull(surveyQuestion);
                return surveyQuestion;
            default:
                BaseBundle baseBundle = this.fragment.getArguments();
                // With no arguments the result is 0. getInt also returns 0 when the key is absent.
                return baseBundle != null ? baseBundle.getInt("arg_index") : 0;
        }
    }
}
