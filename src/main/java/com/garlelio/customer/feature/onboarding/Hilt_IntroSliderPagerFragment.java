/*
 * Gives a fragment a lazily built dependency-injection component and a context wrapper around its
 * host. On either onAttach overload it builds the wrapper once through inject. It then does a
 * one-time entry-point lookup, guarded by the injected flag. getContext and onGetLayoutInflater
 * both hand out that wrapper, and generatedComponent creates its FragmentComponentManager at most
 * once per instance. The Activity overload also checks that a repeated attach targets the same
 * activity the wrapper was first built for.
 */
package com.garlelio.customer.feature.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import onboardingentries.IntroSliderPagerFragmentEntryPoint;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_IntroSliderPagerFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Wraps the host context and this fragment. inject builds it once and nothing here resets it,
     * so it keeps the first host's context.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Read by getContext: when true, the wrapper is still returned after the host context has
     * become null.
     */
    public boolean componentContextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // Passes on the first attach, while no wrapper exists yet. On a later attach, the activity
        // found from the wrapper must be the one now attaching. Example: a wrapper built under
        // activity A followed by an attach to activity B fails the check below.
        boolean sameActivity = layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((IntroSliderPagerFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((IntroSliderPagerFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater handed out is cloned around a wrapper of that inflater and this fragment,
        // so views inflated through it see the wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock skips locking once the manager exists. The second
        // check inside the lock stops two racing threads from each creating a manager.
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
            // Uses super.getContext rather than the override, because the override calls inject
            // and would re-enter here while componentContext is still null.
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false: null is returned and no wrapper is built.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
