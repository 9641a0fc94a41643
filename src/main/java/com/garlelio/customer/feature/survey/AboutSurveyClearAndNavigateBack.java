/*
 * Callback with no arguments that clears the error message on the fragment's CampaignFeature view
 * model and then pops the navigation back stack. It returns Unit, as a Kotlin Function0 must.
 */
package com.garlelio.customer.feature.survey;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;

import app.survey.CampaignFeature;

public final class AboutSurveyClearAndNavigateBack implements Function0 {
    public final AboutSurveyFragment fragment;

    public AboutSurveyClearAndNavigateBack(AboutSurveyFragment aboutSurveyFragment) {
        this.fragment = aboutSurveyFragment;
    }

    @Override
    public final Object invoke() {
        AboutSurveyFragment fragment = this.fragment;
        CampaignFeature viewModel = fragment.getViewModel();
        viewModel.clearErrMessage();
        NavController navController = Q1_2.l(fragment);
        // A NavHostController is popped through the NavigationController.popBackStack wrapper, and
        // any other controller is popped directly, so either kind leaves the current destination.
        NavHostController backStackDestination = navController instanceof NavHostController ? (NavHostController) navController : null;
        if (backStackDestination != null) {
            NavigationController.popBackStack(backStackDestination);
        } else {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
