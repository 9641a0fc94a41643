/*
 * A Function0 used as a shared factory, where the kind fixed at construction picks one body. Most
 * bodies create an object: a PagerSnapHelper, a DefaultValue, an adapter paired with an
 * ItemDiffCallback kind, or a date formatter. Kinds 0, 8 and 9 return Unit and kind 3 returns
 * null, so callers must treat the result according to the kind they asked for.
 */
package app.startup;

import com.garlelio.customer.MainActivity;
import com.garlelio.customer.components.CustomGenderSpinner;

import defaults.DefaultValue;

import kotlin.jvm.functions.Function0;

import app.home.actions.ItemDiffCallback;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;

import app.profile.ui.ItemAdapter;
import app.profile.ui.PagingTextAdapter;

import androidx.recyclerview.widget.PagerSnapHelper;

import recycler.DiffItemAdapter;

import app.spinwheel.SpinWheelItemAdapter;

import app.survey.SurveyOptionAdapter;

public final class ObjectFactory implements Function0 {
    // Selects which of the factory bodies merged into this class runs.
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int i = CustomGenderSpinner.spinnerMarker;
                return unit;
            case 1:
                return new PagerSnapHelper();
            case 2:
                return new DefaultValue();
            case 3:
                return null;
            case 4:
                // Each adapter is constructed with a distinct ItemDiffCallback kind: 6, 7, 8 or
                // 10.
                return new PagingTextAdapter(new ItemDiffCallback(6));
            case 5:
                return new ItemAdapter();
            case 6:
                return new SpinWheelItemAdapter(new ItemDiffCallback(7));
            case 7:
                return new SurveyOptionAdapter(new ItemDiffCallback(8));
            case 8:
                int i3 = MainActivity.activityMarker;
                return unit;
            case 9:
                return unit;
            case 10:
                return new DiffItemAdapter(new ItemDiffCallback(10));
            case 11:
                // Kind 11 gives four-digit year, two-digit month and two-digit day joined by
                // hyphens. Any kind above 11, or a negative kind, gives day, abbreviated month
                // name and year, and the month name follows the default locale because
                // ofPattern(String) uses it.
                return DateTimeFormatter.ofPattern("yyyy-MM-dd");
            default:
                return DateTimeFormatter.ofPattern("dd MMM yyyy");
        }
    }
}
