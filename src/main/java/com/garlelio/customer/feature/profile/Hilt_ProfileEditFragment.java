/*
 * Gives a fragment base class a lazily built FragmentComponentManager and a context wrapper
 * pairing the host context with this fragment. Both onAttach overloads call inject to build the
 * wrapper once. Each then resolves the component as ProfileEditFragmentEntryPoint at most once,
 * using injected. With an Activity, a reattach must match the activity behind the current wrapper.
 * getContext returns the wrapper, and onGetLayoutInflater gives inflated views a wrapper of their
 * own.
 */
package com.garlelio.customer.feature.profile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import profileentries.ProfileEditFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_ProfileEditFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Assigned once by inject from the host context at that time; it is not cleared when the
     * fragment detaches.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Set alongside the wrapper. When true, getContext returns the wrapper even after the host
     * context becomes null.
     */
    public boolean componentContextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // First attach passes because no wrapper exists yet. Later, the wrapper's activity must
        // equal this one or checkState throws. Example: built under A, attached to B, so it fails.
        boolean sameActivity = layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((ProfileEditFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((ProfileEditFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each returned inflater is cloned with a wrapper around the inflater and this fragment as
        // its context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check on the volatile field avoids locking once set, and the inner check under
        // the lock stops a second manager from being created.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Uses super.getContext because the override below calls inject, which would recurse
            // while componentContext is still null.
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned and no wrapper is made.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
