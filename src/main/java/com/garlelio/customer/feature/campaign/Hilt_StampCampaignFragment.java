package com.garlelio.customer.feature.campaign;

import L1.K_2;

import Ya.f;
import Ya.h_2;

import ab.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import com.garlelio.customer.appbase.core.BaseWebViewFragment;

import errorstate.StampCampaignComponent;

import app.util3.l_2;

import w2.a_2;

/**
 * Both attach paths build the context wrapper before the one-time component lookup.
 */
public abstract class Hilt_StampCampaignFragment<VB extends a_2> extends BaseWebViewFragment implements b_2 {
  private void inject() {
    // The flag is set before the lookup, so a lookup that throws is not retried on the second
    // attach call.
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected into this fragment; the component is only resolved and checked.
      StampCampaignComponent component = (StampCampaignComponent) c();
      component.getClass();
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
    // Passes on first attach; a later attach must give the same activity the wrapper was built
    // from.
    K_2.e(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void J(Context context) {
    super.J(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater P(Bundle savedInstanceState) {
    LayoutInflater inflater = super.P(savedInstanceState);
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  @Override
  public final Object c() {
    // Double-checked with a volatile field: the lock is taken only until the first manager exists,
    // and only one is ever created.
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
    // Returns null when there is no base context, unless disableGetContextFix was set when the
    // wrapper was built.
    if (super.s() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
