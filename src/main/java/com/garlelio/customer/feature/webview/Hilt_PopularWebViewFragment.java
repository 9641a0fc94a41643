package com.garlelio.customer.feature.webview;

import L1.K_2;

import components.AppFragmentComponent;
import components.AppSingletonComponent;

import injection.PopularWebViewFragmentInjector;

import review.RatingReviewUtils;

import com.garlelio.customer.appbase.eventbus.LocalEventBus;

import Ya.f;
import Ya.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseWebViewFragment;

import app.util3.l_2;

/**
 * Base for the popular web view fragment. It injects ratingReviewUtils and localEventBus from the
 * singleton component the first time the fragment attaches.
 */
public abstract class Hilt_PopularWebViewFragment extends BaseWebViewFragment
        implements ab.b_2 {

    public volatile f componentHolder;
    public final Object componentLock = new Object();
    public h_2 componentManager;
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_PopularWebViewFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 contextWrapper = componentManager;
        K_2.e(
                contextWrapper == null
                        || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // Injection runs here and in J, whichever comes first. Fields must not be read before
        // attach.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        // The wrapper is created once. Later calls keep the first base context and the first
        // hasHiltContext value.
        if (componentManager == null) {
            componentManager = new h_2(super.getContext(), this);
            hasHiltContext = K_2.o(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This is null only before attach, when there is neither a base context nor a recorded
        // context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that refers back to this fragment.
        return original.cloneInContext(new h_2(original, this));
    }

    public final void injectFragment() {
        // The guard stops both attach paths from injecting twice.
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException if the component or the concrete fragment type
            // does not match.
            PopularWebViewFragmentInjector injector = (PopularWebViewFragmentInjector) c();
            PopularWebViewFragment fragment = (PopularWebViewFragment) this;
            AppSingletonComponent singletonComponent = ((AppFragmentComponent) injector).singletonComponent;
            fragment.ratingReviewUtils = (RatingReviewUtils) singletonComponent.ratingReviewUtilsProvider.get();
            fragment.localEventBus = (LocalEventBus) singletonComponent.localEventBusProvider.get();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field: the holder is created at most once.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new f(this);
                }
            }
        }
        return componentHolder.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l_2.x(this, super.getDefaultViewModelProviderFactory());
    }
}
