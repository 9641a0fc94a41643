package app.splash;

import android.content.Intent;
import android.view.View;

import app.binding.ActivityAdsSplashBinding;

import com.garlelio.customer.MainActivity;
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;

/**
 * The splash ad's two taps, moved out of the merged click classes: the ad itself
 * (app.home.actions.ClickActionListener's default case) and skip (app.click.ClickDispatcher case
 * 18). Both stop the countdown and open the main screen; only the ad passes its link on.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final ActivityAdsSplashBinding binding;
    public final AdsSplashScreenActivity activity;
    public final StrapiContentVO content;
    public final boolean skip;

    public SplashClickListener(ActivityAdsSplashBinding binding, AdsSplashScreenActivity activity, StrapiContentVO content, boolean skip) {
        this.binding = binding;
        this.activity = activity;
        this.content = content;
        this.skip = skip;
    }

    @Override
    public void onClick(View view) {
        // The other control stops answering, so MainActivity is started only once.
        if (skip) {
            binding.adContainer.setClickable(false);
        } else {
            binding.countdownText.setClickable(false);
        }
        activity.cancelCountdown();
        // With no content, or on skip, the extra is put as null, so MainActivity gets no deeplink.
        String deeplinkUri = !skip && content != null ? content.redirectUri : null;
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("deeplink_uri", deeplinkUri);
        activity.startActivity(intent);
        // finish removes the splash from the back stack once MainActivity has been started.
        activity.finish();
    }
}
