package com.garlelio.customer.feature.adssplashscreen;

import app.di.ActivityInjector;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * AdsSplashScreenActivity's Hilt base, as Hilt's Gradle plugin would generate it: it owns the
 * activity component manager, and ActivityInjector (id 3) injects the activity once its context is
 * available.
 */
public abstract class Hilt_AdsSplashScreenActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_AdsSplashScreenActivity() {
        addOnContextAvailableListener(new ActivityInjector((AdsSplashScreenActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
