package com.garlelio.customer.feature.survey;

import T1.v_2;

import androidx.lifecycle.u_2;
import androidx.navigation.e_2;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import mb.g_2;

import app.survey.CampaignFeature;

public final class AboutSurveyClearAndNavigateBack implements yb.a_2 {
    public final AboutSurveyFragment fragment;

    public AboutSurveyClearAndNavigateBack(AboutSurveyFragment aboutSurveyFragment) {
        this.fragment = aboutSurveyFragment;
    }

    @Override
    public final Object a() {
        AboutSurveyFragment fragment = this.fragment;
        CampaignFeature viewModel = fragment.getViewModel();
        // The error-clearing coroutine is launched, not awaited, so the back navigation below can
        // run before it finishes.
        kotlinx.coroutines.a_2.j(u_2.l(viewModel), null, null, new AboutSurveyViewModel$clearErrMessage$1(viewModel, null), 3);
        e_2 navController = Q1_2.l(fragment);
        // A v_2 controller is popped through NavigationController.popBackStack; any other
        // controller gets s() directly.
        v_2 backStackDestination = navController instanceof v_2 ? (v_2) navController : null;
        if (backStackDestination != null) {
            NavigationController.popBackStack(backStackDestination);
        } else {
            navController.s();
        }
        return g_2.a;
    }
}
