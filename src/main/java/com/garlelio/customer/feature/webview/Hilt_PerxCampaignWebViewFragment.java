package com.garlelio.customer.feature.webview;

import L1.K_2;

import injection.PerxCampaignWebViewFragmentInjector;

import Ya.f;
import Ya.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import app.util3.l_2;

/**
 * Base for the campaign web view fragment. It builds its component and context wrapper lazily, and
 * it only checks the injection types because no fields are injected.
 */
public abstract class Hilt_PerxCampaignWebViewFragment extends BaseFragment
        implements ab.b_2 {

    public volatile f componentHolder;
    public final Object componentLock = new Object();
    public h_2 componentManager;
    public boolean hasHiltContext;
    public boolean injected;

    public Hilt_PerxCampaignWebViewFragment() {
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
        // Both attach paths can run, so the flag keeps this block to a single pass.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            PerxCampaignWebViewFragmentInjector injector = (PerxCampaignWebViewFragmentInjector) c();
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
            PerxCampaignWebViewFragmentInjector injector = (PerxCampaignWebViewFragmentInjector) c();
            PerxCampaignWebViewFragment fragment = (PerxCampaignWebViewFragment) this;
        }
    }

    /**
     * Builds the wrapper only once. hasHiltContext records the base context as it was at that
     * first call.
     */
    public final void initContextWrapper() {
        if (componentManager == null) {
            componentManager = new h_2(super.getContext(), this);
            hasHiltContext = K_2.o(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a context was recorded earlier. Otherwise it always
        // returns the same wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated from it carry a reference to this
        // fragment.
        return original.cloneInContext(new h_2(original, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and the lock make sure only one holder is
        // ever created, even when threads race.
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
