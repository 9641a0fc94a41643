package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.LayoutWebErrorBinding;

import com.garlelio.customer.advanced_webview.customview.RoboWebView;

/** Binding of fragment_my_pocket: the loading spinner, the retry box and the pocket's web view. */
public final class FragmentMyPocketBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LayoutWebErrorBinding errorView;
    @NonNull
    public final RoboWebView webView;

    public FragmentMyPocketBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar loading,
                                   @NonNull LayoutWebErrorBinding errorView, @NonNull RoboWebView webView) {
        this.rootLayout = rootLayout;
        this.loading = loading;
        this.errorView = errorView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
