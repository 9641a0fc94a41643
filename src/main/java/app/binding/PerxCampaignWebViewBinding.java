package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;
import com.garlelio.customer.advanced_webview.customview.RoboWebView;

/** Binding of perx_campaign_web_view: the campaign page, its loading view, retry box and close button. */
public final class PerxCampaignWebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RoboWebView webView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final LayoutWebErrorBinding errorHolder;
    @NonNull
    public final ImageView closeButton;

    public PerxCampaignWebViewBinding(@NonNull FrameLayout rootLayout, @NonNull RoboWebView webView,
                                      @NonNull ProgressBar loadingView, @NonNull LayoutWebErrorBinding errorHolder,
                                      @NonNull ImageView closeButton) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.loadingView = loadingView;
        this.errorHolder = errorHolder;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PerxCampaignWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.perx_campaign_web_view, null, false);
        int missingId = R.id.webView;
        RoboWebView webView = ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            missingId = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
            if (loadingView != null) {
                missingId = R.id.errorHolder;
                View errorHolder = ViewBindings.findChildViewById(view, R.id.errorHolder);
                if (errorHolder != null) {
                    LayoutWebErrorBinding errorBinding = LayoutWebErrorBinding.bind(errorHolder);
                    missingId = R.id.closeButton;
                    ImageView closeButton = ViewBindings.findChildViewById(view, R.id.closeButton);
                    if (closeButton != null) {
                        return new PerxCampaignWebViewBinding((FrameLayout) view, webView, loadingView, errorBinding, closeButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
