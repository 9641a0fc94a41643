/*
 * Handles dismissal of a dialog on the test spin-wheel screen: it asks the fragment's view model
 * to refresh the try count for the campaign id in the fragment's args, re-enables the spin button
 * and sets the view model's resultEvent to null.
 */
package com.garlelio.customer.feature.spin_wheel;

import spinwheel.SpinWheelArgs;
import app.spinwheel.SurveyListing;

import android.content.DialogInterface;


public final class RefreshTryCountOnDismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final TestSpinWheelFragment fragment;

    public RefreshTryCountOnDismissListener(TestSpinWheelFragment testSpinWheelFragment, int classId) {
        this.classId = classId;
        this.fragment = testSpinWheelFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both branches make the same three calls, so classId only decides whether the spin button
        // is re-enabled before or after resultEvent is set to null.
        switch (this.classId) {
            case 0: {
                SurveyListing viewModel = this.fragment.getViewModel();
                SpinWheelArgs args = this.fragment.getArgs();
                viewModel.refreshTryCount(args.campaignId);
                this.fragment.updateSpinButton(true);
                this.fragment.getViewModel().resultEvent.setValue(null);
                return;
            }
            default: {
                SurveyListing viewModel = this.fragment.getViewModel();
                SpinWheelArgs args = this.fragment.getArgs();
                viewModel.refreshTryCount(args.campaignId);
                this.fragment.getViewModel().resultEvent.setValue(null);
                this.fragment.updateSpinButton(true);
                return;
            }
        }
    }
}
