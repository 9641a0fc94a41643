/*
 * Supplies the Hilt wiring for a web-view fragment. The wiring builds a FragmentComponentManager
 * lazily and resolves a StampCampaignComponent from it once the fragment attaches. It also routes
 * the fragment's context, layout inflation and default view-model factory through Hilt helpers.
 * Each onAttach overload first lets the superclass attach, then builds the context wrapper, then
 * runs the one-time injection step. Every override is final, so subclasses cannot reorder these
 * steps.
 */
package com.garlelio.customer.feature.campaign;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseWebViewFragment;

import errorstate.StampCampaignComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_StampCampaignFragment<VB extends ViewBinding> extends BaseWebViewFragment<VB> implements GeneratedComponentManager {
  /**
   * Runs at most once per instance: both onAttach overloads call it, and the flag is set before
   * the lookup, so any later call does nothing.
   */
  private void inject() {
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected into this fragment; the component is only resolved and checked.
      StampCampaignComponent component = (StampCampaignComponent) generatedComponent();
      // The cast throws ClassCastException if the component has another type, and getClass()
      // throws NullPointerException if it is null, so a wrong component fails at attach time.
      component.getClass();
    }
  }
  public LayoutInflaterContext contextWrapper;
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, which
    // happens when the same instance is attached to a second host. A first attach, or a re-attach
    // to the same activity, passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a new LayoutInflaterContext built from the parent
    // inflater and this fragment, so views inflated for the fragment get that context.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock keeps two racing first callers from building two managers.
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new LayoutInflaterContext(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the flag is false, which is its default before initContextWrapper runs, a missing base
    // context such as after detach yields null. When the flag is true, the wrapper built earlier
    // is returned even without a base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
