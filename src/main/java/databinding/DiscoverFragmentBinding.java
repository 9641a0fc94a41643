package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.LayoutWebErrorBinding;

import com.garlelio.customer.R;
import com.garlelio.customer.advanced_webview.customview.RoboWebView;
import com.garlelio.customer.components.CustomCoinLoading;

/** Binding of fragment_discover: the Discover page, the coin loader over it and the retry box. */
public final class DiscoverFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RoboWebView roboWebView;
    @NonNull
    public final CustomCoinLoading loading;
    @NonNull
    public final LayoutWebErrorBinding errorLayout;

    public DiscoverFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull RoboWebView roboWebView,
                                   @NonNull CustomCoinLoading loading, @NonNull LayoutWebErrorBinding errorLayout) {
        this.rootLayout = rootLayout;
        this.roboWebView = roboWebView;
        this.loading = loading;
        this.errorLayout = errorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_discover, null, false);
        int missingId = R.id.robo_web_view;
        RoboWebView roboWebView = ViewBindings.findChildViewById(view, R.id.robo_web_view);
        if (roboWebView != null) {
            missingId = R.id.loading;
            CustomCoinLoading loading = ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
                missingId = R.id.error_layout;
                View errorLayout = ViewBindings.findChildViewById(view, R.id.error_layout);
                if (errorLayout != null) {
                    return new DiscoverFragmentBinding((FrameLayout) view, roboWebView, loading,
                            LayoutWebErrorBinding.bind(errorLayout));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
