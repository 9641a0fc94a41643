/*
 * Hilt base for TestSpinWheelFragment, generic over the view binding type. It creates its fragment
 * component manager lazily under a lock, wraps both the fragment context and its layout inflater
 * in LayoutInflaterContext, and hands default view-model creation to Hilt's fragment factory. Both
 * onAttach overloads build the context wrapper and obtain the generated TestSpinWheelComponent,
 * but only on the first attach. getContext serves the wrapper and builds it on first use. The
 * stored wrapper ties the fragment to its first activity.
 */
package com.garlelio.customer.feature.spin_wheel;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import presentation.TestSpinWheelComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TestSpinWheelFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager created inside the synchronized block is seen fully constructed
     * by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutInflaterContext contextWrapper;
    /**
     * Computed once, together with the wrapper. When true, getContext keeps returning the wrapper
     * even if the host context has become null.
     */
    public boolean usesApplicationContext;
    public final Object componentLock = new Object();
    /**
     * Guards the component lookup so that repeated onAttach calls, through either overload,
     * perform it only once.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new LayoutInflaterContext(original, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.contextWrapper;
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity; a different activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TestSpinWheelComponent component = (TestSpinWheelComponent) generatedComponent();
            TestSpinWheelFragment fragment = (TestSpinWheelFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TestSpinWheelComponent component = (TestSpinWheelComponent) generatedComponent();
            TestSpinWheelFragment fragment = (TestSpinWheelFragment) this;
            component.getClass();
        }

    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContext(context, this);
            this.usesApplicationContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the flag false, null is returned and no wrapper is
        // created.
        if (super.getContext() == null && !this.usesApplicationContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
