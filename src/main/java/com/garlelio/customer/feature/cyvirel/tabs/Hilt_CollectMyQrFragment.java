/*
 * Gives the fragment a wrapped context, a lazily built Hilt component and an injection step that
 * runs once. Each onAttach overload calls inject(), which wraps the base context in a
 * LayoutInflaterContext on first use, and then looks up the component through
 * generatedComponent(). getContext() and onGetLayoutInflater() both hand out wrappers bound to
 * this fragment. componentContext, componentManager and injected are shared by these methods, and
 * each is set at most once per instance.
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

import collectpaydi.CollectMyQrFragmentComponent;

public abstract class Hilt_CollectMyQrFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Lets the injection block run once per instance, even if both onAttach overloads fire during
     * one attach.
     */
    public boolean injected;

    public Hilt_CollectMyQrFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        boolean z = true;
        // A wrapper left from an earlier attach must belong to the activity now passed in, or
        // checkState throws IllegalStateException. On a first attach the wrapper is null and the
        // check passes.
        if (layoutInflaterContext != null && FragmentComponentManager.findActivity(layoutInflaterContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // The component is only cast and touched with getClass(), which throws if it is null.
            // The cast on the next line fails unless this is a CollectMyQrFragment, and no
            // fragment field is assigned.
            CollectMyQrFragmentComponent collectMyQrFragmentComponent = (CollectMyQrFragmentComponent) generatedComponent();
            CollectMyQrFragment collectMyQrFragment = (CollectMyQrFragment) this;
            collectMyQrFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs the same steps as onAttach(Activity) without the activity check. A second pass in
        // one attach finds componentContext and injected already set and does nothing.
        inject();
        if (!this.injected) {
            this.injected = true;
            CollectMyQrFragmentComponent collectMyQrFragmentComponent = (CollectMyQrFragmentComponent) generatedComponent();
            CollectMyQrFragment collectMyQrFragment = (CollectMyQrFragment) this;
            collectMyQrFragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: once the volatile manager is set, the lock is skipped. The
            // re-check inside the lock keeps two threads from each creating a manager.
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

    @Override
    public final Context getContext() {
        // disableGetContextFix can only be true after inject() has run. So when the base context
        // is null, the flag decides between returning null and returning the wrapper from the last
        // attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
