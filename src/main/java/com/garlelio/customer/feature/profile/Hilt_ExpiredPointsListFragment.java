/*
 * Provides a fragment base with a lazily created injection component and a context wrapper. On
 * attach, inject builds the wrapper once. A single lookup then casts the component to
 * ExpiredPointsListFragmentEntryPoint, guarded by injected so later attaches skip it. An Activity
 * attach is rejected when the existing wrapper belongs to another activity. The wrapper is
 * returned by getContext and used for inflation, and the component manager is created at most once
 * under a lock.
 */
package com.garlelio.customer.feature.profile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import profileentries.ExpiredPointsListFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_ExpiredPointsListFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on the first inject from the host context present then, and kept for the fragment's
     * lifetime.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Lets getContext go on returning the wrapper when the host context is null.
     */
    public boolean componentContextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the entry-point lookup runs once, whichever onAttach overload is called first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // A null wrapper means a first attach and passes. Otherwise the activity found from the
        // wrapper must be this one, or checkState throws. Example: built under A, attached to B,
        // so it throws.
        boolean sameActivity = layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((ExpiredPointsListFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((ExpiredPointsListFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater bound to a wrapper of itself and this fragment, so inflated views
        // receive that context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile outer read skips the lock after creation, and the
        // inner read keeps racing threads from building two managers.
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
            // Calls the superclass getContext, since the override here calls inject and would loop
            // while componentContext is unset.
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and the flag is false: null is returned without building a wrapper.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
