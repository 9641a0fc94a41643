/*
 * Calls UiSupport.SurveyTextField again with the arguments captured at construction, as a Compose
 * callback taking a Composer and an int. The incoming int is ignored, and the stored changed flags
 * are used instead.
 */
package app.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.UiSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntimeHelpers;

public final class SurveyTextFieldContent implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final int mode;
    public final String placeholder;
    public final Modifier modifier;
    /**
     * Changed flags from the original call, reused on every re-run.
     */
    public final int changed;

    public SurveyTextFieldContent(String label, Function1 function1, int mode, String placeholder, Modifier modifier, int changed) {
        this.label = label;
        this.onValueChange = function1;
        this.mode = mode;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags and normalizes them with updateChangedFlags. The
        // re-run call thus gets flags derived from the first call rather than from the caller.
        int flags = ComposeRuntimeHelpers.updateChangedFlags(this.changed | 1);
        String placeholder = this.placeholder;
        Modifier modifier = this.modifier;
        UiSupport.SurveyTextField(this.label, this.onValueChange, this.mode, placeholder, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
