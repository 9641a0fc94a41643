/*
 * Supplies a fragment with a lazily created FragmentComponentManager and with a context wrapper
 * tying the host context to this fragment. Attaching through either onAttach overload runs inject
 * to build the wrapper once. It then resolves the component as LanguageChangeFragmentEntryPoint a
 * single time, tracked by injected. The Activity overload also refuses a reattach to a different
 * activity than the one the wrapper came from. getContext and onGetLayoutInflater expose the
 * wrapper, and getDefaultViewModelProviderFactory layers Hilt's factory over the inherited one.
 */
package com.garlelio.customer.feature.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import onboardingentries.LanguageChangeFragmentEntryPoint;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LanguageChangeFragment<VB extends ViewBinding> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first inject and kept afterwards; it holds whatever host context existed at
     * that moment.
     */
    public LayoutInflaterContext componentContext;
    /**
     * Set during the same inject call that builds the wrapper. It lets getContext keep returning
     * the wrapper once the host context is gone.
     */
    public boolean componentContextFromParent;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the entry-point lookup to one run per instance, whichever onAttach overload reaches it
     * first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // True when no wrapper exists yet, or when the wrapper resolves to this same activity.
        // Otherwise the checkState below throws with its message.
        boolean sameActivity = layoutInflaterContext == null || FragmentComponentManager.findActivity(layoutInflaterContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((LanguageChangeFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((LanguageChangeFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a new wrapper of the inflater plus this fragment, so inflated
        // views get that wrapper as context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers all share one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built with the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Reads the superclass context directly, since this class's getContext calls inject
            // and would recurse while componentContext is still null.
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless inject already ran with a host context that passed
        // FragmentGetContextFix.isFragmentGetContextFixDisabled.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
