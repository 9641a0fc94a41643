package app.di;

import appcompat.ActivityDelegate;
import appcompat.ActivityHost;
import callbacks.ContextAvailableListener;
import co.quatavel.biometric.BiometricAuthenticator;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.activity.WelcomeActivity;
import com.garlelio.customer.appbase.eventbus.LocalEventBus;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;
import inject.Provider2;
import rating.RatingReviewUtils;
import savedstate.Registry;
import security.RuntimeThreatReporter;
import splash.SplashComponent;
import tasks.TaskQueue;
import app.ui2.GpsTracker;
import welcome.WelcomeComponent;

/**
 * One listener class serves several activities. The id fixes which host type is cast, so an id
 * paired with the wrong activity throws ClassCastException.
 */
public final class ActivityInjector implements ContextAvailableListener {

    public final int id;
    public final ActivityHost host;

    public ActivityInjector(ActivityHost activity, int action) {
        this.id = action;
        this.host = activity;
    }

    // Injects each activity once; case 2 sets up the AppCompat delegate.
    @Override
    public final void onContextAvailable(androidx.activity.a_2 context) {
        switch (this.id) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.host;
                // The injected flag turns repeat callbacks into no-ops, so fields are set only on
                // the first context-available event.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // generatedComponent must resolve to a ViewModelModule; its app component
                    // supplies every field below.
                    AppComponent app = ((ViewModelModule) ((OtpVerifyDirections) mainActivity.generatedComponent())).app;
                    Provider2 provider2 = app.provider6;
                    // provider6 is an app-wide DoubleCheck, so every activity receives the same
                    // RuntimeThreatReporter.
                    mainActivity.runtimeThreatReporter = (RuntimeThreatReporter) provider2.get();
                    Provider2 provider22 = app.provider8;
                    mainActivity.biometricAuthenticator = (BiometricAuthenticator) provider22.get();
                    Provider2 provider23 = app.provider9;
                    mainActivity.sharedDependency = (GpsTracker) provider23.get();
                    Provider2 provider24 = app.provider3;
                    mainActivity.localBroadcastEventBus = (LocalEventBus) provider24.get();
                    Provider2 provider25 = app.provider4;
                    mainActivity.ratingReviewUtils = (RatingReviewUtils) provider25.get();
                    Provider2 provider26 = app.provider10;
                    TaskQueue taskQueue = (TaskQueue) provider26.get();
                    return;
                }
                return;
            case 1:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.host;
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    ViewModelModule self = (ViewModelModule) ((WelcomeComponent) welcomeActivity.generatedComponent());
                    // Welcome and splash activities receive only the threat reporter, not the
                    // other MainActivity fields.
                    welcomeActivity.runtimeThreatReporter = (RuntimeThreatReporter) self.app.provider6.get();
                    return;
                }
                return;
            // This case sets no injected flag, so the delegate setup runs on every callback for
            // this host.
            case 2:
                ActivityHost activityHost = this.host;
                ActivityDelegate delegate = activityHost.delegate();
                delegate.onCreate();
                Registry registry = (Registry) activityHost.savedStateRegistryController.registry;
                // The appcompat saved-state entry is consumed between the delegate's onCreate and
                // onPostCreate; the three calls keep this order.
                registry.consume("androidx:appcompat");
                delegate.onPostCreate();
                return;
            // Any id other than 0, 1 or 2 is treated as the ads splash screen activity.
            default:
                AdsSplashScreenActivity adsSplashScreenActivity = (AdsSplashScreenActivity) this.host;
                if (!adsSplashScreenActivity.injected) {
                    adsSplashScreenActivity.injected = true;
                    ViewModelModule self2 = (ViewModelModule) ((SplashComponent) adsSplashScreenActivity.generatedComponent());
                    adsSplashScreenActivity.runtimeThreatReporter = (RuntimeThreatReporter) self2.app.provider6.get();
                    return;
                }
                return;
        }
    }
}
