package com.garlelio.customer.feature.signup;

import util.MathUtils;

import signupflow.CreatePinFragmentComponent;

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
public abstract class Hilt_CreatePinFragment extends BaseFragment implements ComponentProvider {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component build to one run, since onAttach(Context) reaches onAttach(Activity)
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
        // Inflated views receive a context that wraps this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // A wrapper from an earlier attach must point to the same activity; otherwise this throws.
        MathUtils.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((CreatePinFragmentComponent) getComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((CreatePinFragmentComponent) getComponent()).getClass();
        }
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            // Double-checked on the volatile field, so one ComponentManager exists per fragment.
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
        // The flag is only set after the wrapper exists, so the wrapper is still returned when
        // detached.
        if (super.getContext() != null || this.isHiltContext) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }
}
