package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hanks.htextview.typer.TyperTextView;

/** Binding of layout_spinner (kind 12 of the merged loading bindings): the coin image and its typed text. */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final TyperTextView loadingText;
    public final int kind;

    public LoadingBinding(@NonNull LinearLayout root, @NonNull ImageView coinImage, @NonNull TyperTextView loadingText, int kind) {
        this.root = root;
        this.coinImage = coinImage;
        this.loadingText = loadingText;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
