/*
 * Handles three kinds of click on a TestSpinWheelFragment, chosen by variant. Variant 0 pops the
 * navigation back stack, and 1 flips the view model's showTAndC flag. Any other value submits the
 * full rewards list and hides the show-more button.
 */
package app.spinwheel;

import app.binding.ScrollComposeBinding;
import app.common.FragmentRunnable;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TestSpinWheelClickListener implements View.OnClickListener {
    public final int variant;
    public final TestSpinWheelFragment fragment;

    public TestSpinWheelClickListener(TestSpinWheelFragment testSpinWheelFragment, int variant) {
        this.variant = variant;
        this.fragment = testSpinWheelFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    NavController navController = Q1_2.l(this.fragment);
                    // A NavHostController is popped through NavigationController.popBackStack, and
                    // any other controller is popped directly.
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                    return;
                }
            case 1:
                {
                    TestSpinWheelFragment fragment = this.fragment;
                    LogInstrumentation.d("showTAndC", String.valueOf(((Boolean) fragment.getViewModel().showTAndC.getValue()).booleanValue()));
                    // The flag is read before it is flipped. Only while it is still false, that is
                    // when it is about to become true, is a FragmentRunnable built with 12 posted
                    // to backgroundView after 100 ms.
                    if (!(Boolean) fragment.getViewModel().showTAndC.getValue()) {
                        ViewBinding binding = fragment.bindingHolder;
                        Intrinsics.checkNotNull(binding);
                        ScrollComposeBinding scrollBinding = (ScrollComposeBinding) binding;
                        FragmentRunnable runnable = new FragmentRunnable(fragment, 12);
                        scrollBinding.backgroundView.postDelayed(runnable, 100L);
                    }
                    SurveyListing viewModel = fragment.getViewModel();
                    // The flag is read again rather than reused, so the new value is the negation
                    // of whatever showTAndC holds now, and successive clicks alternate it.
                    Boolean toggled = !(Boolean) fragment.getViewModel().showTAndC.getValue();
                    MutableStateFlow showTAndC = viewModel.showTAndC;
                    showTAndC.getClass();
                    showTAndC.setValue(toggled);
                    return;
                }
            default:
                {
                    TestSpinWheelFragment fragment = this.fragment;
                    // Here the whole current rewards list is submitted, unlike
                    // TestSpinWheelCollector, which caps it at six. The button is then set to 8,
                    // which is View.GONE.
                    fragment.getAdapter().submitList((List) fragment.getViewModel().getRewardsFlow().getValue());
                    ViewBinding binding = fragment.bindingHolder;
                    Intrinsics.checkNotNull(binding);
                    ((ScrollComposeBinding) binding).showMoreButton.setVisibility(8);
                    return;
                }
        }
    }
}
