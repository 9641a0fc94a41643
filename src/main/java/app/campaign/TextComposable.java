/*
 * Re-invokes one of two option-item composables with a captured text, selected flag and click
 * callback, as the body a composer calls.
 */
package app.campaign;

import app.launcher.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int variant;
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    /**
     * The variant comes last and is stored as given: 0 calls a_2.a, and any other value calls
     * ActivityLauncher.optionItem.
     */
    public TextComposable(String text, boolean selected, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        P.f composer = (P.f) obj;
        switch (this.variant) {
            case 0:
                // Both branches set the lowest bit of changed before P.b_2.I, and the composer's
                // second argument is ignored.
                int flags = P.b_2.I(this.changed | 1);
                android.support.v4.media.session.a_2.a(this.text, this.selected, this.onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags_2 = P.b_2.I(this.changed | 1);
                ActivityLauncher.optionItem(this.text, this.selected, this.onClick, composer, flags_2);
                return Unit.INSTANCE;
        }
    }
}
