package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/** Binding of layout_web_error: the retry box a web view screen shows when its page fails. */
public final class LayoutWebErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button retryButton;
    /** My pocket's name for the retry button. */
    @NonNull
    public final Button btnTryAgain;
    /** The tutorial's name for the same button. */
    @NonNull
    public final Button second;

    public LayoutWebErrorBinding(@NonNull LinearLayout rootLayout, @NonNull Button retryButton) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.btnTryAgain = retryButton;
        this.second = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutWebErrorBinding bind(@NonNull View view) {
        Button retryButton = ViewBindings.findChildViewById(view, R.id.retryButton);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.retryButton)));
        }
        return new LayoutWebErrorBinding((LinearLayout) view, retryButton);
    }
}
