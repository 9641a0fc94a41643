package com.garlelio.customer.feature.onboarding;

import checks.MathUtils;

import onboardingentries.IntroSliderPagerFragmentEntryPoint;

import components.GeneratedComponentManager;

import app.inject.ComponentManager;
import app.inject.LayoutInflaterContext;

import util.ViewModelFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

/**
 * Component wiring base for IntroSliderPagerFragment. The component context is built once per
 * instance and then reused for inflation and getContext.
 */
public abstract class Hilt_IntroSliderPagerFragment extends BaseFragment implements GeneratedComponentManager {
    public LayoutInflaterContext componentContext;
    public boolean componentContextFromParent;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // componentContext is kept after the first attach, so attaching again to a different
        // activity fails this check instead of reusing the old context.
        boolean sameActivity = layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity;
        MathUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both onAttach overloads can run for a single attach. The flag limits the entry point
        // step to whichever runs first.
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((IntroSliderPagerFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((IntroSliderPagerFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = MathUtils.isBaseContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // componentContextFromParent is set only inside inject, so a detached fragment returns
        // null here until the first inject.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
