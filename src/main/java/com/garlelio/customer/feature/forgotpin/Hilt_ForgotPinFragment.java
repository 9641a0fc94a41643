/*
 * Injection base for ForgotPinFragment, with its binding fixed to PhoneInputBinding. It wraps the
 * fragment's context, builds a Hilt component on demand and performs a single injection pass.
 * Attach runs inject() and then, once per instance, looks up and casts the component. The same
 * wrapper is what getContext() returns.
 */
package com.garlelio.customer.feature.forgotpin;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import forgotpindi.ForgotPinFragmentComponent;

public abstract class Hilt_ForgotPinFragment extends BaseFragment<app.binding.PhoneInputBinding> implements GeneratedComponentManager {

    public LayoutInflaterContext componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ForgotPinFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On re-attach, the activity found from the stored wrapper must be the incoming one, or
        // checkState throws IllegalStateException.
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        boolean z = true;
        if (layoutInflaterContext != null && FragmentComponentManager.findActivity(layoutInflaterContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // The lookup and casts only verify the component and subclass types. getClass() throws
            // NullPointerException on a null component, and no field is set.
            ForgotPinFragmentComponent forgotPinFragmentComponent = (ForgotPinFragmentComponent) generatedComponent();
            ForgotPinFragment forgotPinFragment = (ForgotPinFragment) this;
            forgotPinFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a LayoutInflaterContext over the parent inflater and this
        // fragment, so inflated views see the wrapper.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // There is no activity check here. When onAttach(Activity) has already run in the same
        // attach, this pass changes nothing.
        inject();
        if (!this.injected) {
            this.injected = true;
            ForgotPinFragmentComponent forgotPinFragmentComponent = (ForgotPinFragmentComponent) generatedComponent();
            ForgotPinFragment forgotPinFragment = (ForgotPinFragment) this;
            forgotPinFragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field avoids locking after the first call, and the
        // locked re-check keeps it to one manager.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext() is the unwrapped base context. The fix flag is read from it only
            // once, together with creating the wrapper.
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment while the flag is false. A true flag implies a
        // wrapper already exists, and that wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
