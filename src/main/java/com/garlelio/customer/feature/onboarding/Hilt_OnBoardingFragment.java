/*
 * Attaches a lazily built injection component and a context wrapper to a fragment. Either onAttach
 * overload calls inject, which creates the wrapper on first use. Then, once per instance, the
 * component is resolved as OnBoardingFragmentEntryPoint. Attaching again with an Activity is
 * checked against the activity behind the existing wrapper. generatedComponent builds its
 * FragmentComponentManager only once, even under concurrent calls. getContext and
 * onGetLayoutInflater return the wrapper to callers and to inflated views.
 */
package com.garlelio.customer.feature.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import onboardingentries.OnBoardingFragmentEntryPoint;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_OnBoardingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by inject around the host context of that moment; nothing in this class clears
     * it.
     */
    public LayoutInflaterContext componentContext;
    /**
     * When true, getContext returns the existing wrapper even though the host context is null.
     */
    public boolean componentContextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // No wrapper yet means a first attach and passes. Otherwise the wrapper's activity must
        // equal the argument. Example: built under A, then attached to B, so checkState throws.
        boolean sameActivity = layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((OnBoardingFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((OnBoardingFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the cloned inflater's context together with this fragment for every view inflated
        // through it.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. The outer read avoids taking the lock once
        // set, and the inner read prevents a second manager from being built by a racing thread.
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
            // super.getContext avoids the override, which calls inject again before
            // componentContext has been assigned.
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The host context is null and the flag is false, so no wrapper is built and null is
        // returned.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
