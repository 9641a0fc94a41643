package com.garlelio.customer.feature.webview;

import L1.K_2;

import injection.PerxCampaignWebViewFragmentInjector;

import Ya.f;
import Ya.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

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
    public final void I(Activity activity) {
        X_3 = true;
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
    public final void J(Context context) {
        super.J(context);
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
            componentManager = new h_2(super.s(), this);
            hasHiltContext = K_2.o(super.s());
        }
    }

    @Override
    public final Context s() {
        // Returns null before attach unless a context was recorded earlier. Otherwise it always
        // returns the same wrapper.
        if (super.s() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater original = super.P(bundle);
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
    public final Y_2 f() {
        return l_2.x(this, super.f());
    }
}
