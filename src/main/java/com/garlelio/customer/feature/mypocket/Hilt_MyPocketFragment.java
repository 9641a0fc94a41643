/*
 * Adds Hilt plumbing to the generic my-pocket web-view fragment: a lazily built
 * FragmentComponentManager, a LayoutInflaterContext around the fragment's context, and injection
 * of the local event bus. Each onAttach overload sets up the component context and then calls
 * injectFragment. That method uses the injected flag so the bus provider is read only once. The
 * class stays generic over the view binding type VB and passes it to BaseWebViewFragment, while
 * the injection step casts this to MyPocketFragment.
 */
package com.garlelio.customer.feature.mypocket;

import mypocket.MyPocketComponent;

import app.di.FeatureComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseWebViewFragment;
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus;

public abstract class Hilt_MyPocketFragment<VB extends ViewBinding> extends BaseWebViewFragment<VB> implements GeneratedComponentManager {

    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so that threads reading it outside the lock see a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check keeps creation to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater bound to a new wrapper context for this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    /**
     * injected is set before the casts and the provider call, so if any of them throws, a later
     * attach will not retry.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            MyPocketComponent myPocketComponent = (MyPocketComponent) generatedComponent();
            MyPocketFragment myPocketFragment = (MyPocketFragment) this;
            FeatureComponent featureComponent = (FeatureComponent) myPocketComponent;
            // Takes the bus from the app-level provider reached through FeatureComponent.app; the
            // cast throws ClassCastException if the provider yields another type.
            myPocketFragment.localEventBus = (LocalBroadcastEventBus) featureComponent.app.localEventBusProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // Rejects a re-attach to a different activity: with componentContext already set, the
        // activity found from it must be the one passed in, or IllegalStateException is thrown.
        Preconditions.checkState(layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the fix was read as disabled; then the existing
        // wrapper is returned even without a base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Lazy one-time setup: the wrapper and the flag are taken from the base context on the first
     * call only.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
