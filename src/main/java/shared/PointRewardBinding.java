package shared;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the survey's points panel (kind 5 of the merged bindings): the root, its button,
 * the points and merchant texts and the title.
 */
public final class PointRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout primary;
    @NonNull
    public final MaterialButton secondary;
    @NonNull
    public final AppCompatTextView tertiary;
    @NonNull
    public final AppCompatTextView fourth;
    @NonNull
    public final AppCompatTextView fifth;
    public final int kind;

    public PointRewardBinding(@NonNull ConstraintLayout primary, @NonNull MaterialButton secondary, @NonNull AppCompatTextView tertiary,
                              @NonNull AppCompatTextView fourth, @NonNull AppCompatTextView fifth, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return primary;
    }
}
