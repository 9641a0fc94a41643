/*
 * Handles two survey-screen clicks for the held fragment, chosen by the constructor's action
 * number. Action 0 moves the view model's questionIndex and stepNumber back by one. Any other
 * value opens a confirmation dialog: its cancel button gets a DismissClickListener, and its
 * confirm button gets a SurveyDismissListener holding the same dialog.
 */
package app.survey;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlelio.customer.feature.survey.SurveyFragment;
import com.garlelio.customer.feature.survey.SurveyViewModel;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.spinwheel.DismissClickListener;

public final class SurveyClickListener implements View.OnClickListener {
    public final int action;
    public final SurveyFragment fragment;

    public SurveyClickListener(SurveyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: go back one question, otherwise: ask for confirmation before leaving.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    SurveyFragment surveyFragment = this.fragment;
                    MutableStateFlow questionIndex = surveyFragment.getViewModel().questionIndex;
                    // Both counters drop by one with no lower bound, so index 3 becomes 2 and step
                    // 4 becomes 3. The two flows are set one after the other, so a collector can
                    // briefly see the new index paired with the old step.
                    questionIndex.setValue(((Number) questionIndex.getValue()).intValue() - 1);
                    SurveyViewModel viewModel = surveyFragment.getViewModel();
                    Integer previousStep = ((Number) surveyFragment.getViewModel().stepNumber.getValue()).intValue() - 1;
                    MutableStateFlow stepNumber = viewModel.stepNumber;
                    stepNumber.setValue(previousStep);
                    return;
                }
            default:
                {
                    SurveyFragment surveyFragment = this.fragment;
                    LeaveSurveyBinding inflate = LeaveSurveyBinding.inflate(surveyFragment.getLayoutInflater());
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(surveyFragment.requireContext());
                    dialogBuilder.setView((ConstraintLayout) inflate.root);
                    AlertDialog dialog = dialogBuilder.create();
                    // The dialog is created and shown before the buttons get their listeners,
                    // because both listeners are built with this dialog instance.
                    dialog.show();
                    DismissClickListener dismissClickListener = new DismissClickListener(dialog, 5);
                    ((MaterialButton) inflate.cancelButton).setOnClickListener(dismissClickListener);
                    // Action 1 falls to SurveyDismissListener's default branch. That branch resets
                    // the view model, dismisses this dialog and pops the back stack.
                    SurveyDismissListener surveyDismissListener = new SurveyDismissListener(surveyFragment, dialog, 1);
                    ((MaterialButton) inflate.confirmButton).setOnClickListener(surveyDismissListener);
                    return;
                }
        }
    }
}
