package com.garlelio.customer.feature.signup;

import util.MathUtils;

import signupflow.SignUpSecondFragmentComponent;

import app.inject.ComponentManager;
import app.inject.LayoutInflaterContext;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

import com.garlelio.customer.appbase.core.BaseFragment;

/**
 * Builds this fragment's component on attach and serves a context wrapper tied to the fragment.
 */
public abstract class Hilt_SignUpSecondFragment extends BaseFragment implements ComponentProvider {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The component is built only once, though onAttach(Context) also runs onAttach(Activity)
     * through super.
     */
    public boolean injected = false;

    public LayoutInflaterContext componentContext;


    public boolean isHiltContext;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity; otherwise this
        // throws.
        MathUtils.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((SignUpSecondFragmentComponent) getComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((SignUpSecondFragmentComponent) getComponent()).getClass();
        }
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            // Double-checked on the volatile field, so a single ComponentManager is created.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);

            this.isHiltContext = MathUtils.isFragmentContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // The flag is only set once the wrapper exists, so after detach the wrapper is still
        // returned.
        if (super.getContext() != null || this.isHiltContext) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }
}
