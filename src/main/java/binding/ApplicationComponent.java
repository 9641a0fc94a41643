package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** The survey's reward screen (fragment_survey_reward): title, message, close and view-wallet buttons. */
public final class ApplicationComponent implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton btnViewWallet;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ApplicationComponent(@NonNull ConstraintLayout root, @NonNull MaterialButton btnViewWallet,
                                @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvMessage,
                                @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnViewWallet = btnViewWallet;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
