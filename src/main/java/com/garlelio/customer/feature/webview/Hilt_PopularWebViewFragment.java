/*
 * Hilt base for the popular web view fragment. It wraps the fragment's context and layout inflater
 * in LayoutInflaterContext, builds the fragment's component on first demand, and supplies the Hilt
 * view model factory. Both onAttach overloads make the context wrapper first and then call
 * injectFragment. On its first run, injectFragment pulls a rating helper and a local event bus
 * from the app-level component and stores them on the fragment.
 */
package com.garlelio.customer.feature.webview;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.FeatureComponent;

import injection.PopularWebViewFragmentInjector;

import rating.RatingReviewUtils;

import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseWebViewFragment;


public abstract class Hilt_PopularWebViewFragment<VB extends ViewBinding> extends BaseWebViewFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Built lazily by generatedComponent under componentLock; it is volatile so the unlocked check
     * sees a complete object.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public LayoutInflaterContext componentManager;
    /**
     * Mirrors the fragment getContext fix flag; when the fix is disabled, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_PopularWebViewFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // Re-attaching is allowed only to the activity the existing wrapper was built for; a
        // different one throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is off; otherwise the
        // wrapper is made if needed and returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        return original.cloneInContext(new LayoutInflaterContext(original, this));
    }

    /**
     * The injected flag limits the field assignment to one run per instance, even when both
     * onAttach overloads are called. The component is cast to the injector and then to
     * FeatureComponent to reach its app field, so a component of any other type throws
     * ClassCastException here.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            PopularWebViewFragmentInjector injector = (PopularWebViewFragmentInjector) generatedComponent();
            PopularWebViewFragment fragment = (PopularWebViewFragment) this;
            AppComponent singletonComponent = ((FeatureComponent) injector).app;
            // Each field takes whatever its provider returns; whether that is a shared instance
            // depends on the provider's scope.
            fragment.ratingReviewUtils = (RatingReviewUtils) singletonComponent.ratingReviewUtilsProvider.get();
            fragment.localEventBus = (LocalBroadcastEventBus) singletonComponent.localEventBusProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
