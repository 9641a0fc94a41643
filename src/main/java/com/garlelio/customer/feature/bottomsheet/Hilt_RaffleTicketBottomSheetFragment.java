/*
 * Hilt base for the raffle ticket bottom sheet. It wraps the fragment's context in a
 * LayoutInflaterContext and creates its component lazily. On the first attach it marks the
 * fragment injected and fetches the RaffleTicketComponent. Both onAttach overloads repeat these
 * steps inline, and inflaters are cloned onto a fresh wrapper, so inflated views see the wrapped
 * context.
 */
package com.garlelio.customer.feature.bottomsheet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import sheets.RaffleTicketComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseSheetDialogFragment;

public abstract class Hilt_RaffleTicketBottomSheetFragment<VB extends ViewBinding> extends BaseSheetDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Created by createComponentManager and returned by getContext from then on, except when the
     * base context is null and the flag is false.
     */
    public LayoutInflaterContext componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Flips to true on the first attach, so a reattach returns before fetching the component
     * again.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Hilt flag read when the wrapper is built; it decides what getContext returns once the
     * fragment has no base context.
     */
    public boolean disableGetContext;

    public final void createComponentManager() {
        // Only the first call builds the wrapper and reads the flag.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The locked second check keeps a single FragmentComponentManager even if two threads
        // arrive together.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null base context means no host; without the flag this returns null rather than the
        // stale wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext holder = this.componentManager;
        // Rejects a second attach to a different Activity, because the fragment would otherwise
        // keep a wrapper around the old one.
        dagger.hilt.internal.Preconditions.checkState(holder == null || FragmentComponentManager.findActivity(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the generated component is not a
        // RaffleTicketComponent.
        RaffleTicketComponent component = (RaffleTicketComponent) generatedComponent();
        RaffleTicketBottomSheetFragment fragment = (RaffleTicketBottomSheetFragment) this;
        component.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RaffleTicketComponent component = (RaffleTicketComponent) generatedComponent();
        RaffleTicketBottomSheetFragment fragment = (RaffleTicketBottomSheetFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }
}
