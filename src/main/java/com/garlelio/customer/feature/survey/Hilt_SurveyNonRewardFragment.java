/*
 * Gives the non-reward survey fragment, whose binding is fixed to ConstraintImageRatingBinding,
 * access to its generated dependency component. One FragmentComponentManager is created lazily per
 * instance, and the host context is wrapped in a LayoutInflaterContext that getContext and view
 * inflation share. The first attach fetches the component once. inject has to run after
 * super.onAttach so the wrapper holds the base context set by that attach, and afterwards the
 * stored wrapper is reused.
 */
package com.garlelio.customer.feature.survey;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.binding.ConstraintImageRatingBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import survey.SurveyNonRewardComponent;

public abstract class Hilt_SurveyNonRewardFragment extends BaseFragment<ConstraintImageRatingBinding> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public LayoutInflaterContext componentContext;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a previous attach wrapped a context from another activity. The first attach
        // passes because componentContext is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Shared by both onAttach overloads so the component lookup happens at most once per
        // instance.
        if (!injected) {
            injected = true;
            SurveyNonRewardComponent component = (SurveyNonRewardComponent) generatedComponent();
            SurveyNonRewardFragment fragment = (SurveyNonRewardFragment) this;
            // nothing to inject; this only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            SurveyNonRewardComponent component = (SurveyNonRewardComponent) generatedComponent();
            SurveyNonRewardFragment fragment = (SurveyNonRewardFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper context rather than the plain base context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read reliable, and the
        // recheck under the lock prevents two threads from both creating a manager.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new LayoutInflaterContext(base, this);
            // Taken once when the wrapper is built. While it is true, getContext returns that
            // wrapper even after the base context has gone to null.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        inject();
        return componentContext;
    }
}
