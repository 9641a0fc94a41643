/*
 * Provides the Discover fragment's injection base: a wrapped context, a lazily created Hilt
 * component and member injection. Both onAttach overloads call inject() to wrap the base context,
 * then injectFragmentMembers() to fill localEventBus from the app-level component. getContext()
 * and onGetLayoutInflater() hand out wrappers bound to this fragment.
 */
package com.garlelio.customer.feature.discover;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.inject.LayoutInflaterContext;

import app.ui2.GpsTracker;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseFragment;
import com.garlelio.customer.appbase.core.BaseWebViewFragment;


import app.di.AppComponent;
import app.di.FeatureComponent;

import discoverdi.DiscoverFragmentComponent;

import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus;

/**
 * GeneratedComponentManager is implemented raw here, so generatedComponent() returns Object and
 * callers must cast.
 */
public abstract class Hilt_DiscoverFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_DiscoverFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        boolean z = true;
        // An existing wrapper from an earlier attach must map to the same activity, or checkState
        // throws IllegalStateException. So one instance cannot move between activities.
        if (layoutInflaterContext != null && FragmentComponentManager.findActivity(layoutInflaterContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // If onAttach(Activity) already ran during this attach, both calls here find their work
        // done and return.
        injectFragmentMembers();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked check skip the lock after creation, and the second
        // check under componentLock prevents two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentMembers() {
        // The flag is set first, so members are injected once per instance however many attaches
        // occur.
        if (!this.injected) {
            this.injected = true;
            DiscoverFragmentComponent discoverFragmentComponent = (DiscoverFragmentComponent) generatedComponent();
            DiscoverFragment discoverFragment = (DiscoverFragment) this;
            // The component must be a FeatureComponent whose app field holds the providers;
            // otherwise the cast throws ClassCastException during attach.
            AppComponent appComponent = ((FeatureComponent) discoverFragmentComponent).app;
            // localEventBus is assigned during attach, so it is available from onCreate onward.
            discoverFragment.localEventBus = (LocalBroadcastEventBus) appComponent.provider3.get();
            // Resolved from the provider but not stored on the fragment
            GpsTracker gpsTracker = (GpsTracker) appComponent.provider9.get();
        }
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless an earlier inject() read disableGetContextFix as
        // true; in that case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
