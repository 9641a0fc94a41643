/*
 * Shared click handler for the spin button of two fragments, chosen by variant. For
 * SpinWheelFragment it disables the button, marks the view model state as loading and requests
 * game-play data. For TestSpinWheelFragment it shows a snackbar when the pending token is "0".
 * Otherwise it disables the spin button and asks the view model to play the wheel with the
 * campaign id and the selected index.
 */
package com.garlelio.customer.feature.spin_wheel;

import app.binding.SpinWheelBinding;
import app.binding.ScrollComposeBinding;

import app.spinwheel.SurveyFeature;
import app.spinwheel.SurveyListing;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.appbase.core.BaseFragment;

import com.google.android.material.snackbar.Snackbar;

import uistate.LoadingState;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class SpinWheelClickListener implements View.OnClickListener {

    // 0 handles a SpinWheelFragment, any other value a TestSpinWheelFragment.
    public final int variant;

    public final BaseFragment fragment;

    public SpinWheelClickListener(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SpinWheelFragment fragment = (SpinWheelFragment) this.fragment;
                ViewBinding viewBindingHolder = fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                ((SpinWheelBinding) viewBindingHolder).spinButton.setClickable(false);
                SurveyFeature viewModel = fragment.getViewModel();
                viewModel.getState().setValue(new LoadingState());
                viewModel.getGamePlayData();
                break;
            }
            default: {
                TestSpinWheelFragment testSpinWheelFragment = (TestSpinWheelFragment) this.fragment;
                LogInstrumentation.d("randoDegree", "null");
                // areEqual tolerates a null pendingToken, which counts as not "0" and goes on to
                // the spin.
                if (Intrinsics.areEqual(testSpinWheelFragment.pendingToken, "0")) {
                    String string = testSpinWheelFragment.getString(2132017981);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ViewBinding viewBindingHolder2 = testSpinWheelFragment.bindingHolder;
                    Intrinsics.checkNotNull(viewBindingHolder2);
                    // Duration -1 is Snackbar.LENGTH_SHORT, and the message is attached to the
                    // binding's root layout.
                    Snackbar snackbar = Snackbar.make(((ScrollComposeBinding) viewBindingHolder2).rootLayout, string, -1);
                    // The snackbar's text view is looked up by resource id so it can get a start
                    // icon and padding before the snackbar is shown.
                    TextView textView = (TextView) snackbar.getView().findViewById(2131362796);
                    textView.setCompoundDrawablesWithIntrinsicBounds(2131231376, 0, 0, 0);
                    textView.setCompoundDrawablePadding(testSpinWheelFragment.getResources().getDimensionPixelOffset(2131165781));
                    snackbar.show();
                } else {
                    testSpinWheelFragment.updateSpinButton(false);
                    SurveyListing viewModel2 = testSpinWheelFragment.getViewModel();
                    // Both the campaign id and the selected index are read from the fragment at
                    // the moment of the tap.
                    viewModel2.playSpinWheel(testSpinWheelFragment.getViewModel().getCampaignId(), testSpinWheelFragment.getSelectedIndex());
                }
                break;
            }
        }
    }
}
