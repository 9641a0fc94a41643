/*
 * Counts down six seconds in one-second steps on the ad splash screen and writes the whole seconds
 * left into the countdown text. When the count reaches zero it hides the loading indicator,
 * disables clicks, starts MainActivity with a null deeplink extra and finishes the splash
 * activity.
 */
package app.splash;

import android.content.Intent;
import android.os.CountDownTimer;

import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;

public final class SplashCountdownTimer extends CountDownTimer {

    public final AdsSplashScreenActivity activity;

    @Override
    public final void onFinish() {
        // Skipped once the activity is finishing, so navigation does not run again after a zero
        // tick has already finished it.
        if (!this.activity.isFinishing()) {
            onTick(0L);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down: 5999 ms gives 5, while 999 ms gives 0, which leads to
        // navigation.
        int secondsLeft = (int) (millisUntilFinished / 1000);
        AdsSplashScreenActivity adsSplashScreenActivity = this.activity;
        if (secondsLeft > 0) {
            adsSplashScreenActivity.getBinding().countdownText.setText(adsSplashScreenActivity.getString(R.string.ad_countdown, String.valueOf(secondsLeft)));
            return;
        }
        // Navigation happens only here; onFinish routes through this path when no final tick arrived.
        ViewExtensionsKt.hide(adsSplashScreenActivity.getBinding().loadingIndicator);
        adsSplashScreenActivity.getBinding().adContainer.setClickable(false);
        adsSplashScreenActivity.getBinding().countdownText.setClickable(false);
        // Cancelling stops further ticks and onFinish once navigation begins.
        cancel();
        Intent intent = new Intent(adsSplashScreenActivity, MainActivity.class);
        // The extra is put with a null value, so the key is present but carries no URI.
        intent.putExtra("deeplink_uri", (String) null);
        adsSplashScreenActivity.startActivity(intent);
        adsSplashScreenActivity.finish();
    }

    public SplashCountdownTimer(AdsSplashScreenActivity adsSplashScreenActivity) {
        // Six seconds in total with a tick each second; a tick reporting 3400 ms shows 3.
        super(6000L, 1000L);
        this.activity = adsSplashScreenActivity;
    }
}
