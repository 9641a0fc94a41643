package app.survey;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.garlelio.customer.domain.feature.campaign.model.Answer;
import com.garlelio.customer.feature.survey.SurveyQuestionFragment;
import com.garlelio.customer.feature.survey.SurveyViewModel;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The "other" text of a checkbox question: the text goes into the selected "other" answer
 * (kind 4 of the merged app.profile.ui.ActionHandler, moved out).
 */
public final class SurveyOtherTextCallback implements Function1 {
    public final Object target;
    public final Object extra;

    public SurveyOtherTextCallback(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
                String otherText = (String) arg;
                Intrinsics.checkNotNullParameter(otherText, "");
                if (otherText.length() > 0) {
                    SnapshotStateList answers = (SnapshotStateList) target;
                    LogInstrumentation.d("checkOptions", String.valueOf(answers));
                    CollectionsKt.toMutableList((java.util.Collection) answers).add(new Answer("other", otherText, "other"));
                    LogInstrumentation.d("mappedAnd", String.valueOf(answers));
                    SurveyQuestionFragment surveyQuestionFragment = (SurveyQuestionFragment) extra;
                    SurveyViewModel viewModel = SurveyQuestionFragment.viewModelOf(surveyQuestionFragment);
                    String questionId = surveyQuestionFragment.getQuestion().id;
                    Intrinsics.checkNotNullParameter(questionId, "questionId");
                    MutableStateFlow answerValidity = viewModel.answerValidity;
                    try {
                        Map map = MapsKt.toMutableMap((Map) answerValidity.getValue());
                        LinkedHashMap answersByQuestion = viewModel.answersByQuestion;
                        Object currentAnswers = answersByQuestion.get(questionId);
                        Intrinsics.checkNotNull(currentAnswers);
                        Iterable iterable = (Iterable) currentAnswers;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Answer newAnswer : (Iterable<Answer>) iterable) {
                            if (Intrinsics.areEqual(newAnswer.id, "other")) {
                                newAnswer = Answer.copy(newAnswer, otherText);
                            }
                            arrayList.add(newAnswer);
                        }
                        answersByQuestion.put(questionId, arrayList);
                        LogInstrumentation.d("afterUpdate", String.valueOf(viewModel.answersByQuestion.get(questionId)));
                        Object updatedAnswers = viewModel.answersByQuestion.get(questionId);
                        Intrinsics.checkNotNull(updatedAnswers);
                        // Valid only when the question has answers and none of them is blank
                        boolean allAnswered = true;
                        if (!((Collection) updatedAnswers).isEmpty()) {
                            Object answersToCheck = viewModel.answersByQuestion.get(questionId);
                            Intrinsics.checkNotNull(answersToCheck);
                            Iterable iterable2 = (Iterable) answersToCheck;
                            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                for (Answer checkedAnswer : (Iterable<Answer>) iterable2) {
                                    if (!(checkedAnswer.answer.length() > 0)) {
                                        allAnswered = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            allAnswered = false;
                        }
                        map.put(questionId, Boolean.valueOf(allAnswered));
                        answerValidity.getClass();
                        answerValidity.setValue(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SurveyQuestionFragment.viewModelOf((SurveyQuestionFragment) extra).refreshValidity(((SurveyQuestionFragment) extra).getQuestion().id);
                }
                return Unit.INSTANCE;
    }
}
