package com.garlelio.customer.feature.spin_wheel;

import spinwheel.SpinWheelArgs;
import app.spinwheel.SurveyListing;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.a_2;

/**
 * classId only changes the order of the last two steps; both branches refresh the try count for
 * the campaign in the nav args.
 */
public final class RefreshTryCountOnDismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final TestSpinWheelFragment fragment;

    public RefreshTryCountOnDismissListener(TestSpinWheelFragment testSpinWheelFragment, int classId) {
        this.classId = classId;
        this.fragment = testSpinWheelFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.classId) {
            case 0: {
                SurveyListing viewModel = this.fragment.getViewModel();
                SpinWheelArgs args = (SpinWheelArgs) this.fragment.navArgs.getValue();
                // The refresh task is tied to the view model's scope rather than to the dialog.
                a_2.j(ViewModelKt.getViewModelScope(viewModel), null, null, new TestSpinWheelViewModel$refreshTryCount$1(viewModel, args.campaignId, null), 3);
                // Here the spin button is re-enabled before resultEvent is cleared; the default
                // branch clears resultEvent first.
                this.fragment.updateSpinButton(true);
                this.fragment.getViewModel().resultEvent.setValue(null);
                return;
            }
            default: {
                SurveyListing viewModel = this.fragment.getViewModel();
                SpinWheelArgs args = (SpinWheelArgs) this.fragment.navArgs.getValue();
                a_2.j(ViewModelKt.getViewModelScope(viewModel), null, null, new TestSpinWheelViewModel$refreshTryCount$1(viewModel, args.campaignId, null), 3);
                this.fragment.getViewModel().resultEvent.setValue(null);
                this.fragment.updateSpinButton(true);
                return;
            }
        }
    }
}
