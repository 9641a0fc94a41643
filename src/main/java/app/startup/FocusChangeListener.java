/*
 * Two focus handlers share this class, chosen by kind, with their targets held in the untyped
 * first and second fields. For kind 0, the companion TextView is hidden and the phone field's hint
 * restored only when the field loses focus while empty. In every other kind-0 case the TextView is
 * shown and the hint cleared. Any other kind switches the review input's hint between two string
 * resources, depending on whether the input has focus.
 */
package app.startup;

import android.view.View;
import android.widget.TextView;

import binding.RatingReviewBinding;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.components.CustomPhoneEditText;
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment;

import jvm.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which focus handler merged into this class runs.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The targets' types depend on kind. Kind 0 takes a CustomPhoneEditText and a TextView; any
     * other kind takes a RatingReviewBinding and a RatingReviewSheetFragment.
     */
    public FocusChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                CustomPhoneEditText customPhoneEditText = (CustomPhoneEditText) obj2;
                TextView textView = (TextView) obj;
                // For example, leaving an empty field hides the TextView and restores the hint.
                // Leaving a field that holds "5" falls through to the show-and-clear path, the
                // same as gaining focus.
                if (!hasFocus) {
                    TextView textView2 = customPhoneEditText.etPhone;
                    // etPhone is a late-initialized view, so running this handler before it is set
                    // throws.
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                        throw null;
                    }
                    if (textView2.length() <= 0) {
                        Intrinsics.checkNotNull(textView);
                        ViewExtensionsKt.invisible(textView);
                        TextView textView3 = customPhoneEditText.etPhone;
                        if (textView3 != null) {
                            textView3.setHint(customPhoneEditText.getContext().getString(2132017584));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                            throw null;
                        }
                    }
                } else {
                    int i = CustomPhoneEditText.phoneMarker;
                }
                Intrinsics.checkNotNull(textView);
                ViewExtensionsKt.visible(textView);
                TextView textView4 = customPhoneEditText.etPhone;
                if (textView4 != null) {
                    textView4.setHint("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                    throw null;
                }
            default:
                RatingReviewBinding reviewBinding = (RatingReviewBinding) obj2;
                androidx.fragment.app.b_2 fragment = (RatingReviewSheetFragment) obj;
                if (hasFocus) {
                    reviewBinding.reviewInput.setHint(fragment.x(2132017838));
                    return;
                } else {
                    reviewBinding.reviewInput.setHint(fragment.x(2132017995));
                    return;
                }
        }
    }
}
