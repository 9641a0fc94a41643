package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the profile screen (fragment_profile). ProfileFragment.inflateBinding looks the views
 * up and builds it; the fields are in the order it passes them.
 */
public final class Builtin implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView pointsLabelText;
    @NonNull
    public final TextView pointsText;

    public Builtin(@NonNull ConstraintLayout root, @NonNull ImageView actionImage,
                   @NonNull TextView addressText, @NonNull TextView birthdayText,
                   @NonNull TextView emailText, @NonNull TextView nameText,
                   @NonNull TextView phoneText, @NonNull TextView actionText,
                   @NonNull TextView expiryText, @NonNull TextView pointsLabelText,
                   @NonNull TextView pointsText) {
        this.root = root;
        this.actionImage = actionImage;
        this.addressText = addressText;
        this.birthdayText = birthdayText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.actionText = actionText;
        this.expiryText = expiryText;
        this.pointsLabelText = pointsLabelText;
        this.pointsText = pointsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
