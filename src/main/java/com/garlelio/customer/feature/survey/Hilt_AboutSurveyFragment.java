package com.garlelio.customer.feature.survey;

import L1.K_2;

import Ya.f;
import Ya.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import com.garlelio.customer.appbase.core.BaseFragment;

import app.util3.l_2;

import survey.AboutSurveyComponent;

/**
 * Both attach callbacks run the same setup; the injected flag makes the component lookup happen
 * once, whichever runs first.
 */
public abstract class Hilt_AboutSurveyFragment<VB extends w2.a_2> extends BaseFragment implements ab.b_2 {
    /**
     * Volatile because c() reads it outside the lock; the lock only guards creation.
     */
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    public h_2 componentContext;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void I(Activity activity) {
        super.I(activity);
        // Checked before inject(). On first attach componentContext is null and the check passes;
        // a later attach must bring the same activity.
        K_2.e(componentContext == null || f.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            AboutSurveyComponent component = (AboutSurveyComponent) c();
            AboutSurveyFragment fragment = (AboutSurveyFragment) this;
            // nothing to inject; this only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        inject();
        if (!injected) {
            injected = true;
            AboutSurveyComponent component = (AboutSurveyComponent) c();
            AboutSurveyFragment fragment = (AboutSurveyFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so two threads past the outer test still create one
                // instance.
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

    public final void inject() {
        // Built once; later calls keep the first componentContext even if the base context
        // changes.
        if (componentContext == null) {
            Context base = super.s();
            componentContext = new h_2(base, this);
            hasBaseContext = K_2.o(super.s());
        }
    }

    @Override
    public final Context s() {
        // Returns null until a base context has been seen, rather than building componentContext
        // around null.
        if (super.s() == null && !hasBaseContext) {
            return null;
        }
        inject();
        return componentContext;
    }
}
