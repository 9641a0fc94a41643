/*
 * Hilt base for a fragment subclass, extending BaseFragment with no binding type argument.
 * Attaching builds the fragment component once. A single cached LayoutInflaterContext backs
 * getContext, each inflater is cloned onto its own wrapper, and view models come from Hilt's
 * factory. Both onAttach overloads share the injected flag and call ensureContext first, so the
 * wrapper is ready before the component step.
 */
package com.garlelio.customer.feature.signup;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import signupflow.SignUpFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_SignUpFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile, since generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both attach overloads so the component step runs once.
     */
    public boolean injected = false;

    /**
     * Held for the fragment's lifetime once ensureContext creates it.
     */
    public LayoutInflaterContext componentContext;


    /**
     * Holds Hilt's getContext-fix flag as read when the wrapper was built.
     */
    public boolean isHiltContext;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays the fallback for view models that Hilt does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context ties inflated views to this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // Throws IllegalStateException if a cached wrapper resolves to a different activity than
        // the new host.
        Preconditions.checkState(layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((SignUpFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the wrapper is built before the component is requested.
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((SignUpFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The inner check means concurrent callers still end up sharing one manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);

            // Not refreshed on later calls, because the whole block runs only once.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns the cached wrapper while attached, or after detach if the flag is set; otherwise
        // null.
        if (super.getContext() != null || this.isHiltContext) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }
}
