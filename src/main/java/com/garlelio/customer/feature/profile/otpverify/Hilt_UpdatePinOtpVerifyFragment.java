/*
 * Hilt base for a fragment subclass. It lazily creates one FragmentComponentManager, wraps the
 * host context and the layout inflater so both carry this fragment, and hands view model creation
 * to Hilt's factory. Both onAttach overloads call ensureContext before touching the component, so
 * the wrapped context exists first. The injected flag and the cached componentContext are shared
 * by the two overloads, so whichever runs first does the work and the other skips it.
 */
package com.garlelio.customer.feature.profile.otpverify;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garlelio.customer.appbase.core.BaseFragment;

import otpverification.UpdatePinOtpVerifyFragmentComponent;

public abstract class Hilt_UpdatePinOtpVerifyFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so the component step runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Built by ensureContext and never cleared, which lets onAttach(Activity) compare its activity
     * with a later host.
     */
    public LayoutInflaterContext componentContext;


    public boolean isHiltContext;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's usual factory is passed in as the fallback for view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // Throws IllegalStateException when an earlier wrapper belongs to another activity, such
        // as an instance re-attached after its activity was recreated.
        Preconditions.checkState(layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((UpdatePinOtpVerifyFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The superclass attach may itself call the Activity overload, in which case the injected
        // check below finds the work already done.
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Builds the fragment component; nothing is injected here.
            ((UpdatePinOtpVerifyFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);

            // The flag is read only when the wrapper is first built and is not refreshed later.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When isHiltContext is true the wrapper already exists, so it is returned even after the
        // superclass context turns null. Otherwise a detached fragment gets null.
        if (super.getContext() != null || this.isHiltContext) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }
}
