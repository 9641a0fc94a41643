/*
 * Sets up Hilt for a view-binding fragment. Unlike a plain lookup, it copies a NexBiometric from
 * the application's provider into the VerifiedQrFragment subclass on attach. As in the other
 * wrappers, each attach runs the superclass, builds the context wrapper, then injects. The
 * component manager is created lazily and shared by every call to generatedComponent.
 */
package com.garlelio.customer.feature.cyvirel;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.core.BaseFragment;

import co.quatavel.biometric.NexBiometric;

import app.di.FeatureComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import cyvirel.flow.VerifiedQrComponent;

public abstract class Hilt_VerifiedQrFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Runs once per instance because of the flag. It casts this to VerifiedQrFragment, so it works
   * only when that is the concrete class and throws ClassCastException otherwise.
   */
  public final void injectNexBiometric() {
    if (!this.injected) {
      this.injected = true;
      // The component is then cast to FeatureComponent to reach the application's
      // nexBiometricProvider, and whatever its get() returns is assigned to the fragment's
      // biometricAuth field.
      VerifiedQrComponent component = (VerifiedQrComponent) generatedComponent();
      ((VerifiedQrFragment) this).biometricAuth = (NexBiometric) ((FeatureComponent) component).app.nexBiometricProvider.get();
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
    // Throws IllegalStateException when the instance is attached to an activity other than the one
    // its wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectNexBiometric();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectNexBiometric();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a new LayoutInflaterContext wrapping the parent inflater and this
    // fragment.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation under componentManagerLock gives each fragment exactly one manager,
    // even when threads race.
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
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a base context this returns null unless the flag is set, in which case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
