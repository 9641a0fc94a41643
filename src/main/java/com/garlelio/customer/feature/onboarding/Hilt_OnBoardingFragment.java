package com.garlelio.customer.feature.onboarding;

import checks.MathUtils;

import onboardingentries.OnBoardingFragmentEntryPoint;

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
 * Component wiring base for OnBoardingFragment. The component context is created once and shared
 * by inflation and getContext.
 */
public abstract class Hilt_OnBoardingFragment extends BaseFragment implements GeneratedComponentManager {
    public LayoutInflaterContext componentContext;
    public boolean componentContextFromParent;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext layoutInflaterContext = this.componentContext;
        // componentContext survives reattachment, so attaching to a different activity fails here
        // instead of silently keeping the old one.
        boolean sameActivity = layoutInflaterContext == null || ComponentManager.findActivity(layoutInflaterContext) == activity;
        MathUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // One attach can enter both overloads. This flag keeps the entry point step to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((OnBoardingFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only null-checked.
            ((OnBoardingFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read sees a fully constructed manager, and the lock
        // prevents a second one from being built.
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
        // Runs at most once. Later calls keep the first context and the flag value recorded with
        // it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContext(context, this);
            this.componentContextFromParent = MathUtils.isBaseContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is written only in inject, so a fragment that has never attached returns null
        // here.
        if (super.getContext() == null && !this.componentContextFromParent) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
