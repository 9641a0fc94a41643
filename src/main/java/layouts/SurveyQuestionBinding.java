package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One survey question's page (fragment_survey_question): its title, description and answers. */
public final class SurveyQuestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView title;

    public SurveyQuestionBinding(@NonNull ConstraintLayout root, @NonNull ComposeView composeView,
                                 @NonNull AppCompatTextView description, @NonNull AppCompatTextView title) {
        this.root = root;
        this.composeView = composeView;
        this.description = description;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
