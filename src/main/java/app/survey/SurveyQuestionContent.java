/*
 * Composable body for one survey question. It picks one of three inputs by the ordinal of the
 * question's questionType: 0 renders ChoiceSupport.SingleChoiceQuestion, 1 renders
 * QuestionGroups.CheckboxQuestion, and any other value renders UiSupport.QuestionTextInput. Each
 * input gets callbacks remembered in the composition and rebuilt only when their keys change: the
 * fragment, plus the coroutine scope and scroll state for the single-choice select callback. Edits
 * flow from these callbacks, mostly SurveyAnswerCallback instances, into the fragment's
 * SurveyViewModel. The shared answers list and textState supply the current selection to render.
 */
package app.survey;

import android.support.v4.media.session.QuestionGroups;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ListIterator;

import com.google.android.gms.internal.measurement.UiSupport;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.Answer;
import com.garlelio.customer.feature.survey.SurveyAnswerListener;
import com.garlelio.customer.feature.survey.SurveyQuestionFragment;

import java.util.ArrayList;
import java.util.Collection;

import choices.ChoiceSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SurveyQuestionContent implements Function2 {
    public final SurveyQuestionFragment fragment;
    /**
     * Only passed on to SurveyAnswerListener, and it is one of the keys for remembering that
     * listener.
     */
    public final CoroutineScope stateHolder;
    public final ScrollState scrollState;
    /**
     * The current checkbox selection. It is scanned for an "other" answer and handed to
     * CheckboxQuestion and SurveyOtherTextCallback.
     */
    public final SnapshotStateList answers;
    /**
     * The current single-choice value as a String. The value "0" sets the isZeroSelected flag.
     */
    public final MutableState textState;

    public SurveyQuestionContent(SurveyQuestionFragment surveyQuestionFragment, CoroutineScope scope, ScrollState scrollState, SnapshotStateList answers, MutableState textState) {
        this.fragment = surveyQuestionFragment;
        this.stateHolder = scope;
        this.scrollState = scrollState;
        this.answers = answers;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // When the changed flags report no change and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            SurveyQuestionFragment surveyQuestionFragment = this.fragment;
            LogInstrumentation.d("questionType", String.valueOf(surveyQuestionFragment.getQuestion().questionType));
            // Branching is by ordinal, so reordering the enum's constants changes which input each
            // type gets.
            int ordinal = surveyQuestionFragment.getQuestion().questionType.ordinal();
            // Composer sentinel meaning nothing has been remembered yet at a slot. Each remembered
            // callback below compares against it.
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(853539541);
                    String questionId = surveyQuestionFragment.getQuestion().id;
                    composerImpl.startReplaceableGroup(-526646625);
                    // The text callback is rebuilt on first composition or when the fragment
                    // instance changes. Otherwise the same object is reused, so the text input
                    // receives a stable lambda.
                    boolean changed = composerImpl.changed(surveyQuestionFragment);
                    Object onTextChange = composerImpl.rememberedValue();
                    if (changed || onTextChange == empty) {
                        onTextChange = new SurveyAnswerCallback(surveyQuestionFragment, 2);
                        composerImpl.updateRememberedValue(onTextChange);
                    }
                    Function1 textCallback = (Function1) onTextChange;
                    composerImpl.endReplaceableGroup();
                    // The input starts with an empty initial text. Typed text reaches the view
                    // model through SurveyAnswerCallback kind 2.
                    UiSupport.QuestionTextInput(questionId, "", textCallback, composerImpl, 48);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(851162678);
                    boolean otherOptionsIncluded = surveyQuestionFragment.getQuestion().otherOptionsIncluded;
                    ArrayList questionAnswers = surveyQuestionFragment.getQuestion().answers;
                    SnapshotStateList selectedAnswers = this.answers;
                    boolean hasOtherAnswer = false;
                    // hasOtherAnswer is true if any selected Answer has id "other". An empty
                    // selection leaves it false.
                    if (!(selectedAnswers instanceof Collection) || !selectedAnswers.isEmpty()) {
                        ListIterator iterator = selectedAnswers.listIterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((Answer) iterator.next()).id, "other")) {
                                hasOtherAnswer = true;
                                break;
                            }
                        }
                    }
                    composerImpl.startReplaceableGroup(-526726558);
                    boolean changed = composerImpl.changed(surveyQuestionFragment);
                    Object onSelectionChange = composerImpl.rememberedValue();
                    if (changed || onSelectionChange == empty) {
                        // Kind 1 merges or clears the checkbox selection in the view model.
                        onSelectionChange = new SurveyAnswerCallback(surveyQuestionFragment, 1);
                        composerImpl.updateRememberedValue(onSelectionChange);
                    }
                    Function1 selectionCallback = (Function1) onSelectionChange;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-526702489);
                    boolean changed2 = composerImpl.changed(surveyQuestionFragment);
                    Object onOtherChange = composerImpl.rememberedValue();
                    if (changed2 || onOtherChange == empty) {
                        // Captures this.answers as it is when first remembered. Only the fragment
                        // is checked, so a new list instance alone does not rebuild this callback.
                        onOtherChange = new SurveyOtherTextCallback(
                            selectedAnswers, 
                            surveyQuestionFragment);
                        composerImpl.updateRememberedValue(onOtherChange);
                    }
                    Function1 otherCallback = (Function1) onOtherChange;
                    composerImpl.endReplaceableGroup();
                    // Each callback sits in its own replaceable group, so the three remembered
                    // values occupy separate slots and the groups stay balanced.
                    QuestionGroups.CheckboxQuestion(this.answers, otherOptionsIncluded, hasOtherAnswer, questionAnswers, selectionCallback, otherCallback, composerImpl, 6);
                    composerImpl.endReplaceableGroup();
                }
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(849239004);
                MutableState textState = this.textState;
                // True only when the selected value is exactly "0".
                boolean isZeroSelected = Intrinsics.areEqual((String) textState.getValue(), "0");
                boolean otherOptionsIncluded = surveyQuestionFragment.getQuestion().otherOptionsIncluded;
                ArrayList questionAnswers = surveyQuestionFragment.getQuestion().answers;
                String selectedValue = (String) textState.getValue();
                composerImpl.startReplaceableGroup(-526785789);
                boolean changed = composerImpl.changed(surveyQuestionFragment);
                CoroutineScope scope = this.stateHolder;
                // changed compares by equality, while changedInstance compares the scroll state by
                // identity. A change in any of the three inputs, or an empty slot, rebuilds the
                // select callback.
                boolean changedScope = changed | composerImpl.changed(scope);
                ScrollState scrollState = this.scrollState;
                boolean changedAny = changedScope | composerImpl.changedInstance(scrollState);
                Object onSelect = composerImpl.rememberedValue();
                if (changedAny || onSelect == empty) {
                    onSelect = new SurveyAnswerListener(surveyQuestionFragment, scope, textState, scrollState);
                    composerImpl.updateRememberedValue(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-526756577);
                boolean changed2 = composerImpl.changed(surveyQuestionFragment);
                Object onOtherText = composerImpl.rememberedValue();
                if (changed2 || onOtherText == empty) {
                    // Kind 0 stores or clears the free text typed for the single-choice question.
                    onOtherText = new SurveyAnswerCallback(surveyQuestionFragment, 0);
                    composerImpl.updateRememberedValue(onOtherText);
                }
                Function1 otherTextCallback = (Function1) onOtherText;
                composerImpl.endReplaceableGroup();
                ChoiceSupport.SingleChoiceQuestion(otherOptionsIncluded, isZeroSelected, selectedValue, questionAnswers, selectCallback, otherTextCallback, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
        }
        // Returns Unit whether the group was skipped or composed.
        return Unit.INSTANCE;
    }
}
