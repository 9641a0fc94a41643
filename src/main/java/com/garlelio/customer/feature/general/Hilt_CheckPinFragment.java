/*
 * Attach drives everything here. Each onAttach overload builds the context wrapper through
 * inject() and then runs injectFragmentMembers(), which fetches the component and assigns
 * nexBiometric from the app-level provider. getContext() returns that same wrapper,
 * onGetLayoutInflater() clones the inflater with a fresh one, and
 * getDefaultViewModelProviderFactory() routes view-model creation through Hilt's factory.
 */
package com.garlelio.customer.feature.general;

import checkpindi.CheckPinFragmentComponent;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import app.binding.CheckPinBinding;
import app.di.FeatureComponent;

import co.quatavel.biometric.NexBiometric;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of CheckPinFragment. It supplies a fragment-bound context, a lazy component, and injection
 * of nexBiometric. The casts allow only CheckPinFragment as a subclass.
 */
public abstract class Hilt_CheckPinFragment extends BaseFragment<CheckPinBinding> implements GeneratedComponentManager {

    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Serves only as the monitor for creating componentManager; it is final so every thread locks
     * the same object.
     */
    public final Object componentLock;
    public boolean injected;

    public Hilt_CheckPinFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        boolean z = true;
        // When a wrapper exists from an earlier attach, its activity must be the one passed in;
        // otherwise checkState throws IllegalStateException before any injection.
        if (layoutInflaterContext != null && FragmentComponentManager.findActivity(layoutInflaterContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // If onAttach(Activity) already ran during this attach, inject() and
        // injectFragmentMembers() both return without doing any work.
        injectFragmentMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock first. The volatile field makes a manager created by another
        // thread visible, and the locked re-check keeps creation to one.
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
        // The superclass factory is passed to DefaultViewModelFactories, whose result is the
        // factory this fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Only the first call builds the wrapper; a later base context does not replace it.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentMembers() {
        if (!this.injected) {
            // Set before the lookup, so a failing lookup or cast is not retried on a later attach
            // and nexBiometric stays unassigned.
            this.injected = true;
            // nexBiometric is filled during attach, so it is set before onCreate.
            CheckPinFragmentComponent checkPinFragmentComponent = (CheckPinFragmentComponent) generatedComponent();
            ((CheckPinFragment) this).nexBiometric = (NexBiometric) ((FeatureComponent) checkPinFragmentComponent).app.nexBiometricProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null unless an earlier inject() read the fix flag as true; in
        // that case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
