/*
 * Toggles one Answer in a shared mutable list and reports the result to a callback, clearing a
 * text state when the answer is deselected.
 */
package app.campaign;

import androidx.compose.runtime.MutableState;

import com.garlelio.customer.domain.feature.campaign.model.Answer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnswerToggleAction implements Function0 {
    public final List answers;
    public final Answer answer;
    public final Function1 onAnswersChanged;
    public final MutableState textState;

    public AnswerToggleAction(List answers, Answer answer, Function1 onAnswersChanged, MutableState textState) {
        this.answers = answers;
        this.answer = answer;
        this.onAnswersChanged = onAnswersChanged;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        boolean contains;
        List list = this.answers;
        Answer answer = this.answer;
        Function1 function1 = this.onAnswersChanged;
        MutableState textState = this.textState;
        contains = list.contains(answer);
        if (contains) {
            list.remove(answer);
            // Only deselection resets the text state to an empty string; selecting leaves any
            // typed text as it is.
            textState.setValue("");
        } else {
            list.add(answer);
        }
        // The callback gets the same list instance that was just changed in place.
        function1.invoke(list);
        return Unit.INSTANCE;
    }
}
