package app.startup;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * What CustomPhoneEditText reports to its screen: touches on the number field (true consumes the
 * touch), the typed number after each change, and a newly picked country code. A screen overrides
 * only what it uses.
 */
public interface PhoneEditor {
    default boolean onTouch(MotionEvent event, EditText editText) {
        return false;
    }

    default void validate(String text) {
    }

    default void didSelectCountry(String countryCode, TextView indicator) {
    }
}
