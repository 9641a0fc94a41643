package com.garlelio.customer.feature.profile.otpverify;

import util.MathUtils;

import components.ComponentProvider;

import app.inject.ComponentManager;
import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

import com.garlelio.customer.appbase.core.BaseFragment;

import otpverification.UpdatePinOtpVerifyFragmentComponent;

/**
 * Builds this fragment's component on attach and serves a context wrapper tied to the fragment.
 */
public abstract class Hilt_UpdatePinOtpVerifyFragment extends BaseFragment implements ComponentProvider {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards a one-time component build, because onAttach(Context) also reaches onAttach(Activity)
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
        // Views inflated here get a context that wraps this fragment.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Sets mCalled instead of calling super.onAttach(activity), so the fragment's super-call
        // check still passes.
        this.mCalled = true;
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise this
        // throws.
        MathUtils.checkState(layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((UpdatePinOtpVerifyFragmentComponent) getComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((UpdatePinOtpVerifyFragmentComponent) getComponent()).getClass();
        }
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            // Double-checked on the volatile field, so only one ComponentManager is ever made.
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
        // When detached, the wrapper is still returned if isHiltContext was set; that flag is only
        // set after the wrapper exists.
        if (super.getContext() != null || this.isHiltContext) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }
}
