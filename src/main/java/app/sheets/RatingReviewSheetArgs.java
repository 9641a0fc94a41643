/*
 * Wraps the rating and review request passed to the rating review sheet and rebuilds it from the
 * Bundle key "rating_review". fromBundle throws IllegalArgumentException when the key is missing
 * or the stored value is null. It throws UnsupportedOperationException when RatingReviewRequest is
 * neither Parcelable nor Serializable. Equality, hashing and the string form depend only on the
 * wrapped request.
 */
package app.sheets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RatingReviewSheetArgs implements NavArgs {
    /**
     * Non-null when the instance is built by fromBundle, and hashCode calls it without a null
     * check.
     */
    public final RatingReviewRequest ratingReview;

    public RatingReviewSheetArgs(RatingReviewRequest ratingReviewRequest) {
        this.ratingReview = ratingReviewRequest;
    }

    public static final RatingReviewSheetArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasKey(bundle, "bundle", RatingReviewSheetArgs.class, "rating_review")) {
            throw new IllegalArgumentException("Required argument \"rating_review\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(RatingReviewRequest.class) || Serializable.class.isAssignableFrom(RatingReviewRequest.class)) {
            // bundle.get returns the raw stored object. A value of some other type fails this cast
            // with ClassCastException rather than raising the argument errors above.
            RatingReviewRequest ratingReviewRequest = (RatingReviewRequest) bundle.get("rating_review");
            if (ratingReviewRequest == null) {
                throw new IllegalArgumentException("Argument \"rating_review\" is marked as non-null but was passed a null value.");
            }
            return new RatingReviewSheetArgs(ratingReviewRequest);
        }
        throw new UnsupportedOperationException(RatingReviewRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingReviewSheetArgs) || !Intrinsics.areEqual(this.ratingReview, ((RatingReviewSheetArgs) other).ratingReview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ratingReview.hashCode();
    }

    @Override
    public final String toString() {
        return "RatingReviewSheetFragmentArgs(ratingReview=" + this.ratingReview + ")";
    }
}
