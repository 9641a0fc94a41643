/*
 * Runs per-activity setup when an activity's context becomes available, with the id given to the
 * constructor choosing both the activity type that host must be and the work done. For 0, 1 and
 * any value other than 2, the host is cast to MainActivity, WelcomeActivity or
 * AdsSplashScreenActivity, its component is fetched through generatedComponent(), and its fields
 * are filled from the AppComponent providers. Id 2 instead connects the host's AppCompat delegate
 * to its restored state. An id that does not match the host's class fails with a
 * ClassCastException at the first cast.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.threat.RaspGuard;
import co.quatavel.biometric.NexBiometric;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.activity.WelcomeActivity;
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;
import javax.inject.Provider;
import rating.RatingReviewUtils;
import splash.SplashComponent;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.ui2.GpsTracker;
import welcome.WelcomeComponent;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable: 0, 1 or 2, and any other value goes to the
     * splash-ad branch.
     */
    public final int id;
    public final AppCompatActivity host;

    public ActivityInjector(AppCompatActivity activity, int action) {
        this.id = action;
        this.host = activity;
    }

    // Injects each activity once; case 2 sets up the AppCompat delegate.
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.id) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                // The flag is set before any provider is read, so a later callback returns at once
                // even if a get() below throws.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // generatedComponent() must return a ViewModelModule. Its app field is the
                    // shared AppComponent, whose DoubleCheck providers return the same instance on
                    // every get().
                    AppComponent app = ((ViewModelModule) ((OtpVerifyDirections) mainActivity.generatedComponent())).app;
                    Provider provider2 = app.provider6;
                    // provider6 wraps ProviderFactory id 4, and the same provider fills
                    // runtimeThreatReporter in all three injection branches.
                    mainActivity.runtimeThreatReporter = (RaspGuard) provider2.get();
                    Provider provider22 = app.nexBiometricProvider;
                    mainActivity.nexBiometric = (NexBiometric) provider22.get();
                    Provider provider23 = app.provider9;
                    mainActivity.gpsTracker = (GpsTracker) provider23.get();
                    Provider provider24 = app.localEventBusProvider;
                    mainActivity.localBroadcastEventBus = (LocalBroadcastEventBus) provider24.get();
                    Provider provider25 = app.ratingReviewUtilsProvider;
                    mainActivity.ratingReviewUtils = (RatingReviewUtils) provider25.get();
                    Provider provider26 = app.taskSchedulerProvider;
                    MixpanelAPI mixpanel = (MixpanelAPI) provider26.get();
                    return;
                }
                return;
            case 1:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.host;
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    // ViewModelModule implements WelcomeComponent, and the cast back to
                    // ViewModelModule relies on that.
                    ViewModelModule self = (ViewModelModule) ((WelcomeComponent) welcomeActivity.generatedComponent());
                    welcomeActivity.runtimeThreatReporter = (RaspGuard) self.app.provider6.get();
                    return;
                }
                return;
            case 2:
                AppCompatActivity activityHost = this.host;
                // The delegate is fetched once, so installViewFactory and onCreate act on the same
                // object.
                AppCompatDelegate delegate = activityHost.getDelegate();
                delegate.installViewFactory();
                // The appcompat saved-state entry is consumed after the view factory is installed
                // and handed to the delegate's onCreate; the three calls keep this order.
                Bundle state = activityHost.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(state);
                return;
            // Every id other than 0, 1 and 2 lands here, so the host must be an
            // AdsSplashScreenActivity.
            default:
                AdsSplashScreenActivity adsSplashScreenActivity = (AdsSplashScreenActivity) this.host;
                if (!adsSplashScreenActivity.injected) {
                    adsSplashScreenActivity.injected = true;
                    ViewModelModule self2 = (ViewModelModule) ((SplashComponent) adsSplashScreenActivity.generatedComponent());
                    adsSplashScreenActivity.runtimeThreatReporter = (RaspGuard) self2.app.provider6.get();
                    return;
                }
                return;
        }
    }
}
