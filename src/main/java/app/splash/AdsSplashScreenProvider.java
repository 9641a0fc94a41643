/*
 * A no-argument function tied to an AdsSplashScreenActivity whose index chooses what it builds.
 * Index 0 inflates the ad splash layout and returns its view binding; any other index returns a
 * new SplashCountdownTimer for the same activity. Every invoke call builds a fresh object, so a
 * caller that wants a single instance has to keep the result.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.ActivityAdsSplashBinding;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;

public final class AdsSplashScreenProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke: 0 for the binding, any other value for the timer.
     */
    public final int index;
    public final AdsSplashScreenActivity activity;



    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
            int defaultValue = AdsSplashScreenActivity.DEFAULT_VALUE;
            AdsSplashScreenActivity adsSplashScreenActivity = this.activity;
            // Inflated with no parent and attachToRoot set to false, so the returned root is not
            // yet attached to any view.
            View inflate = LayoutInflater.from(adsSplashScreenActivity).inflate(R.layout.activity_ads_splash, null, false);
            // missingId is set before each lookup, so the exception names the first view not
            // found; for example, if countdown_text is absent, the message names countdown_text.
            int missingId = R.id.ad_container;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
            if (imageView != null) {
                missingId = R.id.countdown_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.countdown_text);
                if (textView != null) {
                    missingId = R.id.loading_indicator;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.loading_indicator);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element has
                        // to be one.
                        return new ActivityAdsSplashBinding((ConstraintLayout) inflate, imageView, textView, textView2);
                    }
                }
            }
            // Reached when any of the three child views is missing from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                defaultValue = AdsSplashScreenActivity.DEFAULT_VALUE;
                // Builds a new timer on each call; nothing here starts it.
                return new SplashCountdownTimer(this.activity);
        }
    }

    public AdsSplashScreenProvider(AdsSplashScreenActivity adsSplashScreenActivity, int index) {
        this.index = index;
        this.activity = adsSplashScreenActivity;
    }
}
