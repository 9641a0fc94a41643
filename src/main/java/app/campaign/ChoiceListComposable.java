/*
 * Re-runs one of two composable list functions with the arguments captured at construction,
 * serving as the body a composer calls with itself and a flags value. The constructor used fixes
 * the variant. The answer-list constructor sets 0 and calls a_2.b with the list, while the text
 * constructor sets 1 and calls ActivityLauncher.optionList with the text. Both pass the same
 * selection list, callbacks and enable flags through unchanged.
 */
package app.campaign;

import java.util.ArrayList;
import java.util.List;

import app.launcher.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceListComposable implements Function2 {
    public final int variant;
    // The answer list for variant 0, a text for variant 1
    public final Object content;
    public final boolean multiSelect;
    public final boolean enabled;
    public final ArrayList selectedAnswers;
    public final Function1 onSelectionChange;
    public final Function1 onValueChange;
    public final int changed;

    public ChoiceListComposable(boolean multiSelect, boolean enabled, String text, ArrayList selectedAnswers, Function1 onSelectionChange, Function1 onValueChange, int changed) {
        this.variant = 1;
        this.multiSelect = multiSelect;
        this.enabled = enabled;
        this.content = text;
        this.selectedAnswers = selectedAnswers;
        this.onSelectionChange = onSelectionChange;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    public ChoiceListComposable(List answers, boolean multiSelect, boolean enabled, ArrayList selectedAnswers, Function1 onSelectionChange, Function1 onValueChange, int changed) {
        this.variant = 0;
        this.content = answers;
        this.multiSelect = multiSelect;
        this.enabled = enabled;
        this.selectedAnswers = selectedAnswers;
        this.onSelectionChange = onSelectionChange;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        switch (this.variant) {
            case 0:
                P.f composer = (P.f) obj;
                // The lowest bit of changed is set before P.b_2.I transforms it, so the callee
                // receives flags derived from the original call rather than from this invocation.
                int flags = P.b_2.I(this.changed | 1);
                android.support.v4.media.session.a_2.b((List) this.content, this.multiSelect, this.enabled, this.selectedAnswers, this.onSelectionChange, this.onValueChange, composer, flags);
                return Unit.INSTANCE;
            default:
                P.f composer_2 = (P.f) obj;
                int flags_2 = P.b_2.I(this.changed | 1);
                ActivityLauncher.optionList(this.multiSelect, this.enabled, (String) this.content, this.selectedAnswers, this.onSelectionChange, this.onValueChange, composer_2, flags_2);
                return Unit.INSTANCE;
        }
    }
}
