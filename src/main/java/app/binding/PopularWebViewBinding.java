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

/** Binding of popular_web_view: the page (inside contentView), the loading spinner and the retry box. */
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

    public PopularWebViewBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentView,
                                 @NonNull RoboWebView webView, @NonNull ProgressBar loading,
                                 @NonNull LayoutWebErrorBinding errorLayout) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.webView = webView;
        this.loading = loading;
        this.errorLayout = errorLayout;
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
                    if (errorLayout != null) {
                        return new PopularWebViewBinding((FrameLayout) view, contentView, webView, loading,
                                LayoutWebErrorBinding.bind(errorLayout));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
