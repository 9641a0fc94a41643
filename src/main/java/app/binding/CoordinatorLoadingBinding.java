/*
 * Holds the views of a coordinator-rooted screen: a QR image, two visibility groups, timer, code
 * and value texts, a progress bar and a nested list binding. The caller finds every view and
 * passes it in, and nothing is looked up or checked here. getRoot returns the coordinator layout,
 * so that is the view to attach.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import listbinding.ListContainerBinding;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorLoadingBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final FrameLayout unlinkButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Hiding
     * qrContainer therefore hides all of its listed views at once, and voucherContainer works the
     * same way.
     */
    @NonNull
    public final Group qrContainer;
    @NonNull
    public final Group voucherContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final AppCompatImageView logoView;
    /**
     * This is a nested binding object, not a view, and the caller builds it from its own subtree
     * before construction.
     */
    @NonNull
    public final ListContainerBinding listLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final TextView codeText;

    /**
     * Sixteen arguments arrive in field order. The three ImageViews, three AppCompatTextViews and
     * three TextViews each share a type, so two swapped arguments of the same type still compile
     * and bind the wrong views.
     */
    public CoordinatorLoadingBinding(@NonNull final CoordinatorLayout rootLayout,
                                     @NonNull final FrameLayout unlinkButton,
                                     @NonNull final Group qrContainer,
                                     @NonNull final Group voucherContainer,
                                     @NonNull final ImageView closeButton,
                                     @NonNull final ImageView backButton,
                                     @NonNull final ImageView qrImage,
                                     @NonNull final AppCompatImageView logoView,
                                     @NonNull final ListContainerBinding listLayout,
                                     @NonNull final ProgressBar progressBar,
                                     @NonNull final AppCompatTextView titleView,
                                     @NonNull final AppCompatTextView descriptionText,
                                     @NonNull final TextView labelText,
                                     @NonNull final TextView timerText,
                                     @NonNull final AppCompatTextView valueText,
                                     @NonNull final TextView codeText) {
        this.rootLayout = rootLayout;
        this.unlinkButton = unlinkButton;
        this.qrContainer = qrContainer;
        this.voucherContainer = voucherContainer;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.qrImage = qrImage;
        this.logoView = logoView;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.timerText = timerText;
        this.valueText = valueText;
        this.codeText = codeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the coordinator layout, not unlinkButton.
        return rootLayout;
    }
}
