/*
 * Hilt base for SpinWheelFragment. It builds a fragment component manager lazily, wraps the
 * fragment's context and layout inflater in LayoutInflaterContext, and routes default view-model
 * creation through Hilt's fragment factory. Either onAttach overload calls initContextWrapper and
 * fetches the generated ApplicationComponent, but only on the first attach. getContext returns the
 * wrapper rather than the host context and creates it on demand. The wrapper is kept across
 * attaches, so a later attach must come from the same activity.
 */
package com.garlelio.customer.feature.spin_wheel;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import presentation.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.binding.SpinWheelBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SpinWheelFragment extends BaseFragment<SpinWheelBinding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutInflaterContext componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * wrapper even after the host context is gone.
     */
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is fetched once even if attach runs
     * again.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context tied to this fragment instead of the
        // bare host context.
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
        LayoutInflaterContext componentContext = this.componentContext;
        // When a wrapper already exists, the activity it resolves to must be the one now
        // attaching; otherwise checkState throws with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            SpinWheelFragment fragment = (SpinWheelFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            SpinWheelFragment fragment = (SpinWheelFragment) this;
            component.getClass();
        }

    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }
}
