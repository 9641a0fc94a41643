/*
 * Base for RewardDetailsFragment, bound to RewardDetailsBinding. It provides a
 * LayoutInflaterContext for context and inflation, a RewardDetailsComponent through a lazily built
 * FragmentComponentManager, and a view model factory from FragmentFactoryHelper. injectOnce,
 * generatedComponent and the injected flag each make their work happen once per instance. When the
 * base context is gone, getContext relies on the hiltContextFromSuper value that injectOnce
 * recorded to decide what to return.
 */
package com.garlelio.customer.feature.gift;

import dispatch.RewardDetailsComponent;

import support.MathUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import factory.FragmentFactoryHelper;

import component.GeneratedComponentManagerHolder;
import app.binding.RewardDetailsBinding;

public abstract class Hilt_RewardDetailsFragment extends BaseFragment<RewardDetailsBinding> implements GeneratedComponentManagerHolder {
    public LayoutInflaterContext hiltContext;
    public boolean hiltContextFromSuper;
    /**
     * Stays null until the first generatedComponent call; volatile lets callers skip the lock once
     * it is set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_RewardDetailsFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before injectOnce so only a wrapper from a previous attach is compared.
        LayoutInflaterContext contextWrapper = this.hiltContext;
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        MathUtils.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectOnce();
        if (!this.injected) {
            this.injected = true;
            // This cast limits the base to RewardDetailsFragment; any other subclass throws
            // ClassCastException on the first attach.
            RewardDetailsFragment rewardDetailsInjectable = (RewardDetailsFragment) this;

            ((RewardDetailsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        injectOnce();
        if (!this.injected) {
            this.injected = true;
            RewardDetailsFragment rewardDetailsInjectable = (RewardDetailsFragment) this;

            ((RewardDetailsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone, not the base inflater, is returned, so inflation goes through the
        // fragment-bound context.
        return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.withHiltFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        // This guard assigns hiltContext only once. Later calls leave both fields unchanged even
        // if the base context changes.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new LayoutInflaterContext(context, this);
            this.hiltContextFromSuper = MathUtils.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a null base context with hiltContextFromSuper false gives null, while a
        // non-null base context gives the cached or newly built wrapper.
        if (super.getContext() == null && !hiltContextFromSuper) {
            return null;
        }

        injectOnce();
        return hiltContext;
    }
}
