package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import bindingbase.ViewBindingHolder;

/**
 * The survey screen (fragment_survey): the submit and next buttons, the step bar, the close button,
 * the question pager, the toolbar and the step title.
 */
public final class SurveyBinding implements ViewBindingHolder {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    /** The same views under the names the survey's helpers read. */
    public final ViewPager2 questionPager;
    public final TextView stepText;
    public final MaterialButton overlay;

    public SurveyBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton submitButton,
                         @NonNull MaterialButton nextButton, @NonNull ComposeView composeView,
                         @NonNull AppCompatImageView closeButton, @NonNull ViewPager2 pager,
                         @NonNull Toolbar toolbar, @NonNull TextView titleView) {
        this.root = root;
        this.submitButton = submitButton;
        this.nextButton = nextButton;
        this.composeView = composeView;
        this.closeButton = closeButton;
        this.pager = pager;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.questionPager = pager;
        this.stepText = titleView;
        this.overlay = submitButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
