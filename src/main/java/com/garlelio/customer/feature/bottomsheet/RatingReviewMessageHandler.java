/*
 * Handles a message string for the rating review sheet. It closes any showing dialog held in
 * DialogHolder and starts the fragment's renderState block. It then pops the back stack, through
 * the instrumented path when the controller is a BackStackDestination, and finally passes the
 * reviewSheetFragment id to the controller.
 */
package com.garlelio.customer.feature.bottomsheet;

import ui.DialogUtils;
import ui.BackStackDestination;

import dialogs.DialogHolder;

import android.app.Dialog;

import androidx.lifecycle.u_2;
import androidx.navigation.e_2;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.R;

import stdlib.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

public final class RatingReviewMessageHandler implements Function1 {

    public final RatingReviewSheetFragment fragment;

    public RatingReviewMessageHandler(RatingReviewSheetFragment ratingReviewSheetFragment) {
        this.fragment = ratingReviewSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null message throws here, before any dialog or navigation change.
        Intrinsics.checkNotNullParameter(str, "msg");
        Dialog dialog = DialogHolder.current;
        // The holder is cleared only after dismissing a showing dialog; a held dialog that is not
        // showing stays there.
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.dismiss(dialog);
            DialogHolder.current = null;
        }
        RatingReviewSheetFragment ratingReviewSheetFragment = this.fragment;
        kotlinx.coroutines.a_2.j(u_2.j(ratingReviewSheetFragment), null, null, new RatingReviewSheetFragment$renderState$1$2$1(2, null), 3);
        e_2 navController = Q1_2.l(ratingReviewSheetFragment);
        // Instrumented back navigation for the tracked controller type
        if (!(navController instanceof BackStackDestination)) {
            navController.s();
        } else {
            NavigationController.popBackStack((BackStackDestination) navController);
        }
        // The controller is looked up again after the pop rather than reusing navController.
        Q1_2.l(ratingReviewSheetFragment).n(R.id.reviewSheetFragment, null, null);
        return Unit.INSTANCE;
    }
}
