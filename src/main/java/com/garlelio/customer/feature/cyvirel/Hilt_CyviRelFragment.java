package com.garlelio.customer.feature.cyvirel;

import L1.K_2;

import Ya.f;
import Ya.h_2;

import ab.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garlelio.customer.appbase.core.BaseFragment;

import cyvirel.flow.CyviRelComponent;

import app.util3.l_2;

/**
 * Both attach paths build the context wrapper before the one-time component lookup.
 */
public abstract class Hilt_CyviRelFragment extends BaseFragment implements b_2 {
  private void inject() {
    // The flag is set before the lookup, so a lookup that throws is not retried on the second
    // attach call.
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected into this fragment; the component is only resolved and checked.
      CyviRelComponent component = (CyviRelComponent) c();
      component.getClass();
    }
  }
  public h_2 contextWrapper;
  public boolean disableGetContextFix;
  public volatile f componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach; a later attach must give the same activity the wrapper was built
    // from.
    K_2.e(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final Object c() {
    // Volatile double-check: the lock is taken only until the manager exists, and only one is ever
    // created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return l_2.x(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new h_2(super.getContext(), this);
      disableGetContextFix = K_2.o(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null without a base context, unless disableGetContextFix was set when the wrapper
    // was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
