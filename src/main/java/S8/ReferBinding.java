package S8;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the refer-a-friend screen (fragment_refer). ReferFragment.inflateBinding looks the
 * views up and builds it; the fields are in the order it passes them.
 */
public final class ReferBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView copyButton;
    @NonNull
    public final TextView referralCodeText;
    /** The same code text, under the name the share button (ClickActionListener kind 3) reads. */
    public final TextView referralCode;

    public ReferBinding(@NonNull ConstraintLayout root, @NonNull Button shareButton,
                        @NonNull ImageView backButton, @NonNull ImageView copyButton,
                        @NonNull TextView referralCodeText) {
        this.root = root;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.referralCodeText = referralCodeText;
        this.referralCode = referralCodeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
