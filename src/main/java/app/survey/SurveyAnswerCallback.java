/*
 * Turns input from a survey question's UI into answers held by the fragment's SurveyViewModel.
 * Kinds 0 and 2 each take a free text, and kind 1 takes the list of selected Answer objects. Empty
 * input clears the question's answers through clearAnswers. For a non-empty selection, kind 1
 * writes straight into the view model's answersByQuestion map. It keeps the stored text of a "0"
 * answer, then publishes a new answerValidity map that marks the question valid only when every
 * stored answer has non-empty text.
 */
package app.survey;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.Answer;
import com.garlelio.customer.feature.survey.SurveyQuestionFragment;
import com.garlelio.customer.feature.survey.SurveyViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.CollectionHelpers;

public final class SurveyAnswerCallback implements Function1 {
    /**
     * Chooses the branch of invoke(). 0 handles a free text and passes "other" as the third Answer
     * argument. 1 handles a checkbox selection. Any other value handles a free text and passes an
     * empty third argument.
     */
    public final int kind;
    public final SurveyQuestionFragment fragment;

    public SurveyAnswerCallback(SurveyQuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // An emptied field removes the question's answers instead of storing an empty one.
                if (text.length() == 0) {
                    SurveyQuestionFragment.viewModel(this.fragment).clearAnswers(this.fragment.getQuestion().id);
                } else {
                    SurveyViewModel viewModel = SurveyQuestionFragment.viewModel(this.fragment);
                    String questionId = this.fragment.getQuestion().id;
                    // The text replaces whatever answers the question had, as a one-element list.
                    viewModel.setAnswers(questionId, CollectionHelpers.listOf(new Answer("other", text, "other")));
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // An empty selection skips the try block and clears the question instead.
                if (!list.isEmpty()) {
                    SurveyViewModel viewModel2 = SurveyQuestionFragment.viewModel(this.fragment);
                    String questionId2 = this.fragment.getQuestion().id;
                    Intrinsics.checkNotNullParameter(questionId2, "questionId");
                    // Any exception thrown inside is only printed. This includes checkNotNull
                    // failing when the question has no entry in answersByQuestion. Whatever was
                    // written before the throw stays, and the later steps are skipped.
                    try {
                        LogInstrumentation.d("inputForSet", String.valueOf(list));
                        // Besides feeding the log, the checkNotNull below makes a question with no
                        // map entry abort the update before anything is written.
                        Iterable existing = (Iterable) viewModel2.answersByQuestion.get(questionId2);
                        Intrinsics.checkNotNull(existing);
                        ArrayList existingTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(existing, 10));
                        Iterator existingIterator = existing.iterator();
                        while (existingIterator.hasNext()) {
                            existingTexts.add(((Answer) existingIterator.next()).answer);
                        }
                        LogInstrumentation.d("existing", String.valueOf(existingTexts));
                        MutableStateFlow validity = viewModel2.answerValidity;
                        // A mutable copy of the current validity map. It is changed and then
                        // published as a whole at the end, so the flow receives a new map object.
                        Map mutableMap = MapsKt.toMutableMap((Map) validity.getValue());
                        boolean selectsZero = false;
                        // Scans the new selection for an Answer whose id is "0". Only in that case
                        // is a stored text for that answer looked up and kept.
                        Iterator selectionIterator = list.iterator();
                        while (selectionIterator.hasNext()) {
                            if (Intrinsics.areEqual(((Answer) selectionIterator.next()).id, "0")) {
                                selectsZero = true;
                                break;
                            }
                        }
                        if (selectsZero) {
                            Iterable stored = (Iterable) viewModel2.answersByQuestion.get(questionId2);
                            Intrinsics.checkNotNull(stored);
                            boolean hasZeroText = false;
                            // An empty stored collection leaves hasZeroText false, so the new
                            // selection is then stored unchanged.
                            if (!(stored instanceof Collection) || !((Collection) stored).isEmpty()) {
                                Iterator storedIterator = stored.iterator();
                                while (storedIterator.hasNext()) {
                                    Answer storedAnswer = (Answer) storedIterator.next();
                                    if (Intrinsics.areEqual(storedAnswer.id, "0") && storedAnswer.answer.length() > 0) {
                                        hasZeroText = true;
                                        break;
                                    }
                                }
                            }
                            if (hasZeroText) {
                                // Keep the stored "0" answer and take the other texts from the new selection
                                LinkedHashMap linkedHashMap = viewModel2.answersByQuestion;
                                Object storedValue = linkedHashMap.get(questionId2);
                                Intrinsics.checkNotNull(storedValue);
                                Iterable storedAnswers = (Iterable) storedValue;
                                // Example with (id, text) pairs: selection [("0", ""), ("2",
                                // "Blue")] and stored [("0", "Note")] give merged [("0", "Note"),
                                // ("2", "Blue")]. This counts as valid below because both texts
                                // are non-empty.
                                ArrayList merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                Iterator mergeIterator = list.iterator();
                                while (mergeIterator.hasNext()) {
                                    Answer current = (Answer) mergeIterator.next();
                                    // Every entry of the new selection is kept as given, except
                                    // the "0" entry, which is replaced by the stored "0" answer so
                                    // that it keeps its text.
                                    if (Intrinsics.areEqual(current.id, "0")) {
                                        Answer match = null;
                                        Iterator matchIterator = storedAnswers.iterator();
                                        while (matchIterator.hasNext()) {
                                            Answer candidate = (Answer) matchIterator.next();
                                            if (Intrinsics.areEqual(candidate.id, current.id)) {
                                                match = candidate;
                                                break;
                                            }
                                        }
                                        // A "0" entry with no stored "0" answer throws here. The
                                        // catch turns that into no change at all, so nothing is
                                        // stored and validity is not updated.
                                        if (match == null) {
                                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                        }
                                        current = match;
                                    }
                                    merged.add(current);
                                }
                                linkedHashMap.put(questionId2, merged);
                            } else {
                                // Without a stored "0" text, the selection is stored as given.
                                // This includes a "0" entry with empty text, which makes the
                                // question invalid below.
                                viewModel2.answersByQuestion.put(questionId2, list);
                            }
                        } else {
                            // Selections without a "0" entry go through refreshValidity first and
                            // are then stored as given.
                            viewModel2.refreshValidity(questionId2);
                            viewModel2.answersByQuestion.put(questionId2, list);
                        }
                        // Only for logging: the texts now stored for the question.
                        Iterable updated = (Iterable) viewModel2.answersByQuestion.get(questionId2);
                        Intrinsics.checkNotNull(updated);
                        ArrayList updatedTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(updated, 10));
                        Iterator updatedIterator = updated.iterator();
                        while (updatedIterator.hasNext()) {
                            updatedTexts.add(((Answer) updatedIterator.next()).answer);
                        }
                        LogInstrumentation.d("afterReplaceAndSet", String.valueOf(updatedTexts));
                        Iterable toValidate = (Iterable) viewModel2.answersByQuestion.get(questionId2);
                        Intrinsics.checkNotNull(toValidate);
                        // The stored list is either the selection or merged, both the same size as
                        // the non-empty selection. So at least one answer is always checked here.
                        boolean allFilled = true;
                        if (!(toValidate instanceof Collection) || !((Collection) toValidate).isEmpty()) {
                            Iterator validateIterator = toValidate.iterator();
                            while (validateIterator.hasNext()) {
                                if (!(((Answer) validateIterator.next()).answer.length() > 0)) {
                                    allFilled = false;
                                    break;
                                }
                            }
                        }
                        // The question is valid only if every stored answer has non-empty text.
                        // For example, texts ["Note", ""] give false.
                        mutableMap.put(questionId2, Boolean.valueOf(allFilled));
                        validity.getClass();
                        // Publishing the copied map replaces the whole validity state. Other
                        // questions' entries carry over from the copy.
                        validity.setValue(mutableMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty selection only clears the question's answers. answerValidity is not
                    // written in this branch.
                    SurveyQuestionFragment.viewModel(this.fragment).clearAnswers(this.fragment.getQuestion().id);
                }
                // Logs the selection on every path, including after a caught failure.
                LogInstrumentation.d("checkboxSelections", String.valueOf(list));
                return Unit.INSTANCE;
            default:
                String updatedText = (String) obj;
                Intrinsics.checkNotNullParameter(updatedText, "updatedText");
                // Same rule as kind 0: an empty text clears the answers rather than storing them.
                if (updatedText.length() == 0) {
                    SurveyQuestionFragment.viewModel(this.fragment).clearAnswers(this.fragment.getQuestion().id);
                } else {
                    SurveyViewModel viewModel3 = SurveyQuestionFragment.viewModel(this.fragment);
                    String questionId3 = this.fragment.getQuestion().id;
                    // Differs from kind 0 only in the empty third Answer argument.
                    viewModel3.setAnswers(questionId3, CollectionHelpers.listOf(new Answer("other", updatedText, "")));
                }
                return Unit.INSTANCE;
        }
    }
}
