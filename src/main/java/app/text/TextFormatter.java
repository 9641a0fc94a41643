package app.text;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;

/** Text shown for an item of a picker list. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** A state or township shows its name; any other item its string form. */
    public static String toDisplayText(Object item) {
        return item instanceof StateTownship ? ((StateTownship) item).getName() : String.valueOf(item);
    }
}
