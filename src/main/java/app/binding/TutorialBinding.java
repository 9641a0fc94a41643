package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.advanced_webview.customview.RoboWebView;
import com.garlelio.customer.components.CustomCoinLoading;

/** Binding of fragment_tutorial: the coin loader, the error box, the full-screen frame, the page's parent, overlay and web view. */
public final class TutorialBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CustomCoinLoading loading;
    @NonNull
    public final LayoutWebErrorBinding bottomBar;
    @NonNull
    public final RelativeLayout webViewFrame;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final RoboWebView webView;

    public TutorialBinding(@NonNull FrameLayout rootLayout, @NonNull CustomCoinLoading loading,
                           @NonNull LayoutWebErrorBinding bottomBar, @NonNull RelativeLayout webViewFrame,
                           @NonNull RelativeLayout parentLayout, @NonNull View overlayView, @NonNull RoboWebView webView) {
        this.rootLayout = rootLayout;
        this.loading = loading;
        this.bottomBar = bottomBar;
        this.webViewFrame = webViewFrame;
        this.parentLayout = parentLayout;
        this.overlayView = overlayView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
