package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the ad splash layout: the ad image, the countdown text that is also the skip button,
 * and the loading indicator. app.splash.AdsSplashScreenProvider kind 0 inflates it.
 */
public final class ActivityAdsSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView adContainer;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView loadingIndicator;
    /** The ad image and the countdown text under the names the splash screen reads. */
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView skipButton;

    public ActivityAdsSplashBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ImageView adContainer,
            @NonNull final TextView countdownText, @NonNull final TextView loadingIndicator) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.countdownText = countdownText;
        this.loadingIndicator = loadingIndicator;
        this.adImage = adContainer;
        this.skipButton = countdownText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
