/*
 * Adds to the fragment a context wrapper, a lazily created Hilt component and an injection step
 * that runs only once. Attach first calls inject() to wrap the base context, then on the first
 * pass fetches the component. onGetLayoutInflater() and getContext() give out wrappers tied to
 * this fragment, and the default view-model factory is routed through Hilt.
 */
package com.garlelio.customer.feature.cyvirel.tabs;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import collectpaydi.PayMyRewardFragmentComponent;

public abstract class Hilt_PayMyRewardFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile, so a manager created under the lock in generatedComponent() is fully visible to
     * threads that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_PayMyRewardFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        boolean z = true;
        // Re-attaching to an activity other than the one the existing wrapper belongs to makes
        // checkState throw IllegalStateException. When no wrapper exists yet, the check always
        // passes.
        if (layoutInflaterContext != null && FragmentComponentManager.findActivity(layoutInflaterContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            // injected is set before the lookup, so a lookup that throws is not retried on a later
            // attach. The component is cast and null-checked through getClass(), and nothing is
            // stored on the fragment.
            this.injected = true;
            PayMyRewardFragmentComponent payMyRewardFragmentComponent = (PayMyRewardFragmentComponent) generatedComponent();
            PayMyRewardFragment payMyRewardFragment = (PayMyRewardFragment) this;
            payMyRewardFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a LayoutInflaterContext that wraps the parent
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            PayMyRewardFragmentComponent payMyRewardFragmentComponent = (PayMyRewardFragmentComponent) generatedComponent();
            PayMyRewardFragment payMyRewardFragment = (PayMyRewardFragment) this;
            payMyRewardFragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // The superclass factory is handed to DefaultViewModelFactories, which returns the factory
        // actually used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The body runs once: later calls keep the wrapper and flag from the first call, even if
        // the base context has changed since.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned. The exception is when
        // an earlier inject() read the flag as true; then the old wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
