package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for the rating sheet (sheet_rating_review): the content layout, title, stars, review text, close and submit buttons. */
public final class RatingReviewSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextInputLayout reviewInputLayout;
    @NonNull
    public final Button submitButton;

    public RatingReviewSheetBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout layout, @NonNull ImageView closeButton, @NonNull TextView titleText,
                                    @NonNull RatingBar ratingBar, @NonNull TextInputLayout reviewInputLayout, @NonNull Button submitButton) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.reviewInputLayout = reviewInputLayout;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RatingReviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_rating_review, null, false);
        LinearLayout layout = ViewBindings.findChildViewById(view, R.id.layout_rating);
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_rating_title);
        RatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.rating_bar);
        TextInputLayout reviewInputLayout = ViewBindings.findChildViewById(view, R.id.review_input_layout);
        Button submitButton = ViewBindings.findChildViewById(view, R.id.submit_button);
        if (layout == null || closeButton == null || titleText == null || ratingBar == null || reviewInputLayout == null || submitButton == null) {
            throw new NullPointerException("Missing required view in sheet_rating_review");
        }
        return new RatingReviewSheetBinding((FrameLayout) view, layout, closeButton, titleText, ratingBar, reviewInputLayout, submitButton);
    }
}
