/*
 * Text-change listener that writes the new String into a Compose MutableState and then forwards it
 * to a callback. The state is therefore updated before the callback runs. Kinds 0 and 1 behave the
 * same, and other kinds forward the value read back from the state.
 */
package app.survey;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyTextChangeHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState textState;

    public SurveyTextChangeHandler(Function1 function1, MutableState state, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.textState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // A null String throws here before any state changes.
                Intrinsics.checkNotNullParameter(text, "it");
                this.textState.setValue(text);
                this.callback.invoke(text);
                return Unit.INSTANCE;
            case 1:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                this.textState.setValue(text2);
                this.callback.invoke(text2);
                return Unit.INSTANCE;
            default:
                String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "it");
                MutableState state = this.textState;
                state.setValue(text3);
                // Reads the state after setting it, so the callback receives what the state holds
                // rather than the raw argument.
                this.callback.invoke((String) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
