package views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of the survey's no-reward panel (kind 5 of the merged bindings): its title, description and button. */
public final class NoRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView title;
    public final int kind;

    public NoRewardBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull AppCompatTextView description, @NonNull AppCompatTextView title, int kind) {
        this.root = root;
        this.button = button;
        this.description = description;
        this.title = title;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
