package com.garlelio.customer;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di.AppComponent;
import app.di.PocketAppHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import managers.AppInjector;

/**
 * PocketApp's Hilt base, as Hilt's Gradle plugin would generate it. The application holds the
 * manager of the singleton component (AppComponent), which is built on first use; onCreate injects
 * PocketApp before PocketApp's own onCreate goes on.
 */
public abstract class Hilt_PocketApp extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new PocketAppHolder(UnsafeCasts.<PocketApp>unsafeCast(Hilt_PocketApp.this)));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            // PocketApp extends Hilt_PocketApp, so this is a PocketApp.
            ((AppInjector) generatedComponent()).injectPocketApp(UnsafeCasts.<PocketApp>unsafeCast(this));
        }
    }
}
