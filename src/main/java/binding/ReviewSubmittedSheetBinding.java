package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/** Binding for the sheet shown after a review is submitted (sheet_review_submitted): its close button. */
public final class ReviewSubmittedSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView closeButton;

    public ReviewSubmittedSheetBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeButton) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReviewSubmittedSheetBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_review_submitted, null, false);
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view in sheet_review_submitted");
        }
        return new ReviewSubmittedSheetBinding((LinearLayout) view, closeButton);
    }
}
