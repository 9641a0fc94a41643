package com.garlelio.customer.feature.cyvirel;

import L1.K_2;

import Ya.f;
import Ya.h_2;

import ab.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import com.garlelio.customer.appbase.core.BaseFragment;

import co.quatavel.biometric.NexBiometric;

import app.di.FeatureComponent;

import app.util3.l_2;

import cyvirel.flow.VerifiedQrComponent;

public abstract class Hilt_VerifiedQrFragment extends BaseFragment implements b_2 {
  /**
   * Runs once per fragment; the flag is set first, so a provider that throws leaves nexBiometric
   * unset with no retry.
   */
  public final void injectNexBiometric() {
    if (!this.injected) {
      this.injected = true;
      VerifiedQrComponent component = (VerifiedQrComponent) c();
      ((VerifiedQrFragment) this).nexBiometric = (NexBiometric) ((FeatureComponent) component).$app.nexBiometricProvider.get();
    }
  }
  public h_2 contextWrapper;
  public boolean disableGetContextFix;
  public volatile f componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final void I(Activity activity) {
    X_3 = true;
    // Only a repeat attach to a different activity than the wrapper's fails this check.
    K_2.e(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectNexBiometric();
  }

  @Override
  public final void J(Context context) {
    super.J(context);
    initContextWrapper();
    injectNexBiometric();
  }

  @Override
  public final LayoutInflater P(Bundle savedInstanceState) {
    LayoutInflater inflater = super.P(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final Object c() {
    // Volatile double-check: one manager per fragment, with the lock taken only on first use.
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
  public final Y_2 f() {
    return l_2.x(this, super.f());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new h_2(super.s(), this);
      disableGetContextFix = K_2.o(super.s());
    }
  }

  @Override
  public final Context s() {
    if (super.s() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
