/*
 * Hilt base for the campaign web view fragment. It wraps the fragment's context and layout
 * inflater in LayoutInflaterContext, builds the fragment's component on first demand, and supplies
 * the Hilt view model factory. Either onAttach overload makes the context wrapper and then, once
 * per instance, resolves the component and checks its type without assigning any field. The
 * activity overload also rejects a re-attach to a different activity than the one already wrapped.
 */
package com.garlelio.customer.feature.webview;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import injection.PerxCampaignWebViewFragmentInjector;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseFragment;


public abstract class Hilt_PerxCampaignWebViewFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Built lazily under componentLock by generatedComponent; it is volatile so the unlocked first
     * check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * A context wrapper made once, on the first attach or getContext call, and returned by
     * getContext from then on.
     */
    public LayoutInflaterContext componentManager;
    /**
     * True when the fragment getContext fix is disabled; getContext then keeps returning the
     * wrapper after the fragment's own context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Set on the first attach so the injection block runs at most once per instance, even if both
     * onAttach overloads fire.
     */
    public boolean injected;

    public Hilt_PerxCampaignWebViewFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = componentManager;
        // A wrapper exists only from an earlier attach, and that attach must have been to the same
        // activity; otherwise an IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            PerxCampaignWebViewFragmentInjector injector = (PerxCampaignWebViewFragmentInjector) generatedComponent();
            PerxCampaignWebViewFragment fragment = (PerxCampaignWebViewFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            PerxCampaignWebViewFragmentInjector injector = (PerxCampaignWebViewFragmentInjector) generatedComponent();
            PerxCampaignWebViewFragment fragment = (PerxCampaignWebViewFragment) this;
        }
    }

    public final void initContextWrapper() {
        if (componentManager == null) {
            // Runs after super.onAttach, so super.getContext() is the host context being wrapped.
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a fresh LayoutInflaterContext built from the
        // original inflater and this fragment, so inflated views get that wrapper as their
        // context.
        return original.cloneInContext(new LayoutInflaterContext(original, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            // Double-checked locking: the second null test stops two threads that both passed the
            // first one from building two managers.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
