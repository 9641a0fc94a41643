/*
 * Base fragment that gives the notification screen its dependency injection. On attach it wraps
 * the host context in a LayoutInflaterContext bound to this fragment, then injects the rating
 * helper once. The component manager is created lazily on first use and then shared. Both
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups made through them
 * reach this fragment's component.
 */
package com.garlelio.customer.feature.notification.listing;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FeatureComponent;

import com.garlelio.customer.appbase.core.BaseWebViewFragment;

import feature.NotificationFragmentInjector;

import rating.RatingReviewUtils;

public abstract class Hilt_NotificationFragment extends BaseWebViewFragment<app.binding.NotificationBinding> implements GeneratedComponentManager {

    /**
     * Created once on the first attach and kept for the fragment's life, so later attaches reuse
     * the same wrapper.
     */
    public LayoutInflaterContext componentManager;

    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, so this flag keeps the field injection to a
     * single run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the framework callback as handled
        super.onAttach(activity);
        // A repeat attach is allowed only to the same activity that the existing wrapper was built
        // from; a different activity fails this check.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Clones the inflater into a context that carries this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated through it resolve
        // against this fragment.
        return result.cloneInContext(new LayoutInflaterContext(result, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            // Read only once, together with the first context, and used by getContext when the
            // fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            NotificationFragmentInjector injectable = (NotificationFragmentInjector) generatedComponent();
            NotificationFragment fragment = (NotificationFragment) this;
            // Fills the field that NotificationActionHandler reads for popup notifications; that
            // read throws if it runs before this line.
            fragment.ratingReviewUtils = (RatingReviewUtils) ((FeatureComponent) injectable).app.ratingReviewUtilsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null; this returns null unless the fix is
        // disabled, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }
}
