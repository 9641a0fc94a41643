/*
 * Hilt base for SettingFragment. Attaching first caches the wrapped host context through
 * ensureContext. It then builds the fragment component once and copies a NexBiometric from the
 * app-level provider into SettingFragment.nexBiometric. getContext and onGetLayoutInflater hand
 * out contexts carrying this fragment, and view models come from Hilt's factory. Both onAttach
 * overloads funnel into injectBiometricManager, whose injected flag makes the assignment happen
 * once.
 */
package com.garlelio.customer.feature.settings;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import settings.SettingFragmentComponent;

import app.di.FeatureComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import co.quatavel.biometric.NexBiometric;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import S8.SettingBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garlelio.customer.appbase.core.BaseFragment;

public abstract class Hilt_SettingFragment extends BaseFragment<SettingBinding> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked and set only in injectBiometricManager.
     */
    public boolean injected = false;

    public LayoutInflaterContext componentContext;


    public boolean isHiltContext;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The normal factory is kept as the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fresh wrapper, so inflated views can reach this fragment's
        // component.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // Fails with IllegalStateException when an existing wrapper points to a different activity
        // than the one now attaching.
        Preconditions.checkState(layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Runs after ensureContext, so the wrapper is cached before the field is filled.
        injectBiometricManager();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectBiometricManager();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the inner check stops
        // two threads from each creating one.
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

            // The flag is captured once, together with the wrapper.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both attach overloads call this; only the first call assigns nexBiometric.
     */
    public final void injectBiometricManager() {
        if (!this.injected) {
            this.injected = true;
            // The cast below to SettingFragment means any other subclass would throw
            // ClassCastException on first attach. The NexBiometric instance comes from the app
            // component's provider.
            SettingFragmentComponent component = (SettingFragmentComponent) generatedComponent();
            ((SettingFragment) this).nexBiometric = (NexBiometric) ((FeatureComponent) component).app.nexBiometricProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once isHiltContext is true, the cached wrapper is returned even after the superclass
        // context is gone.
        if (super.getContext() != null || this.isHiltContext) {
            ensureContext();
            return this.componentContext;
        }
        return null;
    }
}
