package com.garlelio.customer.feature.spin_wheel;

import preconditions.MathUtils;

import presentation.TestSpinWheelComponent;

import app.inject.ComponentManager;
import app.inject.LayoutInflaterContext;

import components.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import factories.ViewModelStores;

/**
 * Base for TestSpinWheelFragment: provides its component, a wrapped context and a view model
 * factory, and injects once on attach.
 */
public abstract class Hilt_TestSpinWheelFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * volatile is what makes the double-checked creation in generatedComponent publish a complete
     * manager.
     */
    public volatile ComponentManager componentManager;
    public LayoutInflaterContext contextWrapper;
    public boolean usesApplicationContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment, so they can reach its
        // component.
        return original.cloneInContext(new LayoutInflaterContext(original, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelStores.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Replaces the superclass call; the fragment framework checks mCalled once onAttach
        // returns.
        this.mCalled = true;
        LayoutInflaterContext contextWrapper = this.contextWrapper;
        // A second attach has to use the same activity, since the wrapper built on the first
        // attach is kept.
        MathUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Either onAttach overload may run first; the flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            TestSpinWheelComponent component = (TestSpinWheelComponent) generatedComponent();
            TestSpinWheelFragment fragment = (TestSpinWheelFragment) this;
            // getClass() throws if the component is null.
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
        // The wrapper is built on the first call only and reused afterwards.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContext(context, this);
            this.usesApplicationContext = MathUtils.isApplicationContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the base context was an application context.
        if (super.getContext() == null && !this.usesApplicationContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
