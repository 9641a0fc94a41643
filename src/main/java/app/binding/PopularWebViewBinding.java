package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;
import com.garlelio.customer.advanced_webview.customview.RoboWebView;

/**
 * Binding of popular_web_view: the page (inside contentView), the loading spinner, the retry box and
 * the two connection boxes (reconnecting, no connection).
 */
public final class PopularWebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final RoboWebView webView;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LayoutWebErrorBinding errorLayout;
    @NonNull
    public final BoxBinding includingWebViewReconnectBox;
    @NonNull
    public final BoxBinding includingWebViewConnectionBox;

    /** A connection box: one view that shows or hides. */
    public static final class BoxBinding {
        @NonNull
        public final View root;

        BoxBinding(@NonNull View root) {
            this.root = root;
        }
    }

    public PopularWebViewBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentView,
                                 @NonNull RoboWebView webView, @NonNull ProgressBar loading,
                                 @NonNull LayoutWebErrorBinding errorLayout, @NonNull View reconnectBox,
                                 @NonNull View connectionBox) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.webView = webView;
        this.loading = loading;
        this.errorLayout = errorLayout;
        this.includingWebViewReconnectBox = new BoxBinding(reconnectBox);
        this.includingWebViewConnectionBox = new BoxBinding(connectionBox);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopularWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popular_web_view, null, false);
        int missingId = R.id.content_view;
        FrameLayout contentView = ViewBindings.findChildViewById(view, R.id.content_view);
        if (contentView != null) {
            missingId = R.id.web_view;
            RoboWebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView != null) {
                missingId = R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(view, R.id.loading);
                if (loading != null) {
                    missingId = R.id.error_layout;
                    View errorLayout = ViewBindings.findChildViewById(view, R.id.error_layout);
                    missingId = R.id.including_web_view_reconnect_box;
                    View reconnectBox = ViewBindings.findChildViewById(view, R.id.including_web_view_reconnect_box);
                    View connectionBox = ViewBindings.findChildViewById(view, R.id.including_web_view_connection_box);
                    if (errorLayout != null && reconnectBox != null && connectionBox != null) {
                        return new PopularWebViewBinding((FrameLayout) view, contentView, webView, loading,
                                LayoutWebErrorBinding.bind(errorLayout), reconnectBox, connectionBox);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
