/*
 * Adds a lazily built dependency-injection component and a host-context wrapper to a fragment.
 * When attached, inject creates the wrapper the first time, and a one-time lookup casts the
 * component to ProfileFragmentEntryPoint, tracked by injected. If the Activity overload runs while
 * a wrapper already exists, the wrapper's activity must match the new one. The wrapper then serves
 * getContext and layout inflation, and getDefaultViewModelProviderFactory places Hilt's factory in
 * front of the inherited one.
 */
package com.garlelio.customer.feature.profile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import profileentries.ProfileFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_ProfileFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built by the first inject around the host context of that moment and kept from then on.
     */
    public LayoutInflaterContext componentContext;
    /**
     * When true, getContext still returns the wrapper once the host context is null.
     */
    public boolean componentContextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Limits the entry-point lookup to a single run per instance across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // Passes when no wrapper exists. Otherwise the wrapper must resolve to this activity, or
        // checkState throws. Example: wrapper from A, attach to B, so it fails.
        boolean sameActivity = layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((ProfileFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((ProfileFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper of the inflater and this fragment as context, so
        // inflated views see that wrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, concurrent callers share a
        // single, fully built FragmentComponentManager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds Hilt's fragment factory with the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Reads the superclass context directly, since the overriding getContext calls inject
            // and would re-enter here before componentContext is set.
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No host context and the flag is false, so null is returned and inject is not run.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
