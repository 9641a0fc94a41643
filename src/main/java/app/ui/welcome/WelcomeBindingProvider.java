/*
 * A Function0 whose mode picks one of three jobs for WelcomeActivity. Mode 0 calls navigateToMain
 * with the launching intent's data as a string. Mode 1 calls it with null. Any other mode inflates
 * the welcome layout and returns its binding. Both navigation cases return Unit.
 */
package app.ui.welcome;

import app.binding.ConstraintOnlyBinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlelio.customer.R;
import com.garlelio.customer.activity.WelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeBindingProvider implements Function0 {
    public final int mode;
    public final WelcomeActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WelcomeActivity welcomeActivity = this.activity;
        switch (this.mode) {
            case 0:
                Uri data = welcomeActivity.getIntent().getData();
                // A launch without intent data passes null, the same as mode 1.
                welcomeActivity.navigateToMain(data != null ? data.toString() : null);
                return unit;
            case 1:
                welcomeActivity.navigateToMain(null);
                return unit;
            default:
                // The layout is inflated with no parent and attachToRoot false, so the root is not
                // attached to any view by this call.
                View view = android.view.LayoutInflater.from(welcomeActivity).inflate(R.layout.activity_welcome, null, false);
                int logoId = R.id.ivLogo;
                // The logo view is looked up only to check that it exists; the binding wraps just
                // the root, cast to ConstraintLayout.
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivLogo);
                if (imageView != null) {
                    return new ConstraintOnlyBinding((ConstraintLayout) view);
                }
                // If the inflated layout lacks ivLogo, it fails here, and the message carries the
                // resource name of the missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(logoId)));
        }
    }

    public WelcomeBindingProvider(WelcomeActivity welcomeActivity, int mode) {
        this.mode = mode;
        this.activity = welcomeActivity;
    }
}
