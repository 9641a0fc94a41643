package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.garlelio.customer.advanced_webview.customview.RoboWebView;
import com.garlelio.customer.components.CustomCoinLoading;

import app.viewbinding.ViewBindingHolder;

/**
 * Binding for a frame root with a RoboWebView, a CustomCoinLoading view and the included error
 * layout's binding (fragment_discover's views, as DiscoverFragmentBinding names them); none
 * of them are looked up here.
 */
public final class WebCoinBinding implements ViewBindingHolder {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CustomCoinLoading coinLoading;
    @NonNull
    public final LayoutWebErrorBinding tagHolder;
    @NonNull
    public final RoboWebView webView;

    public WebCoinBinding(@NonNull final FrameLayout rootLayout,
                          @NonNull final CustomCoinLoading coinLoading,
                          @NonNull final LayoutWebErrorBinding tagHolder,
                          @NonNull final RoboWebView webView) {
        this.rootLayout = rootLayout;
        this.coinLoading = coinLoading;
        this.tagHolder = tagHolder;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The frame layout, not the web view.
        return rootLayout;
    }
}
