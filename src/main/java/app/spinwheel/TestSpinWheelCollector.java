/*
 * Applies values from TestSpinWheelFragment's flows to its views, with one variant for each flow.
 * Variant 0 and the default both take the game-tries string. The default stores it, enables
 * spinning for a parseable non-negative count and sets the start button text, while 0 leaves the
 * screen when tries is "0" and spinning is not enabled. Variant 1 shows up to six rewards, 2
 * toggles the loading view, 3 sets the terms text from HTML, and 4 shows or hides that text and
 * swaps the chevron. Each call returns Unit without suspending.
 */
package app.spinwheel;

import app.binding.ScrollComposeBinding;
import app.di.PopularWebViewNavDirections;

import logging.Logger;
import timber.log.Timber;
import spinwheel.SpinWheelArgs;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class TestSpinWheelCollector implements FlowCollector {
    public final int variant;
    public final TestSpinWheelFragment fragment;

    public TestSpinWheelCollector(TestSpinWheelFragment testSpinWheelFragment, int variant) {
        this.variant = variant;
        this.fragment = testSpinWheelFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // In every setVisibility call below, 8 is View.GONE and 0 is View.VISIBLE.
        int hidden = 8;
        Unit unit = Unit.INSTANCE;
        TestSpinWheelFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    String gameTries = (String) value;
                    LogInstrumentation.d("gameTries", String.valueOf(gameTries));
                    if (gameTries != null) {
                        Timber.Forest logger = Timber.Forest;
                        boolean enabled = fragment.spinEnabled;
                        Object[] values = new Object[0];
                        logger.getClass();
                        Logger.d(values);
                        // Exits only when tries is exactly "0" and spinEnabled is false: the
                        // screen is popped, and then a controller is fetched again to navigate to
                        // a web view whose address is built from args.campaignId.
                        if (gameTries.equals("0") && !fragment.spinEnabled) {
                            NavController navController = Q1_2.l(fragment);
                            if (!(navController instanceof NavHostController)) {
                                navController.popBackStack();
                            } else {
                                NavigationController.popBackStack((NavHostController) navController);
                            }
                            NavController currentNavController = Q1_2.l(fragment);
                            SpinWheelArgs args = fragment.getArgs();
                            currentNavController.navigate(new PopularWebViewNavDirections("https://app.example/campaigns/" + args.campaignId
                                    + "/no-tries", false, null, false));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) value;
                    // Example: a list of 8 rewards shows the button and submits only the first 6.
                    // A list of 6 or fewer, or a null list, hides the button, and a null list
                    // leaves the adapter as it was.
                    TestSpinWheelFragment.getBinding(fragment).showMoreButton.setVisibility(list != null && list.size() > 6 ? 0 : hidden);
                    if (list != null) {
                        int size = list.size();
                        SpinWheelItemAdapter adapter = fragment.getAdapter();
                        if (size > 6) {
                            adapter.submitList(list.subList(0, 6));
                        } else {
                            adapter.submitList(list);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    boolean loading = (Boolean) value;
                    View view = TestSpinWheelFragment.getBinding(fragment).loadingView;
                    Intrinsics.checkNotNullExpressionValue(view, "loadingView");
                    view.setVisibility(loading ? 0 : hidden);
                    return unit;
                }
            case 3:
                {
                    String str = (String) value;
                    // The layout is shown for any non-null string and hidden for null, and text is
                    // set only for a string, so after a null the old text stays in the hidden
                    // layout.
                    TestSpinWheelFragment.getBinding(fragment).tAndCLayout.setVisibility(str != null ? 0 : hidden);
                    if (str != null) {
                        // API 24 and up use HtmlCompat.fromHtml with flags 0, and older versions
                        // use the one-argument Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= 24) {
                            ViewBinding binding = fragment.bindingHolder;
                            Intrinsics.checkNotNull(binding);
                            ((ScrollComposeBinding) binding).tvDescTAndC.setText(HtmlCompat.fromHtml(str, 0));
                        } else {
                            ViewBinding binding = fragment.bindingHolder;
                            Intrinsics.checkNotNull(binding);
                            ((ScrollComposeBinding) binding).tvDescTAndC.setText(Html.fromHtml(str));
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    boolean show = (Boolean) value;
                    View view = TestSpinWheelFragment.getBinding(fragment).tvDescTAndC;
                    Intrinsics.checkNotNullExpressionValue(view, "tvDescTAndC");
                    view.setVisibility(show ? 0 : hidden);
                    ScrollComposeBinding scrollBinding = TestSpinWheelFragment.getBinding(fragment);
                    // true shows the text with chevron_forward_ic, and false hides it with
                    // chevron_down_ic.
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), show ? R.drawable.chevron_forward_ic : R.drawable.chevron_down_ic);
                    scrollBinding.infoIcon.setImageDrawable(drawable);
                    return unit;
                }
            default:
                {
                    String tries = (String) value;
                    LogInstrumentation.d("gameTries", String.valueOf(tries));
                    if (tries != null) {
                        // pendingToken is set for every non-null value, even one that does not
                        // parse as a number.
                        fragment.pendingToken = tries;
                        // The ∞ string maps to Integer.MAX_VALUE, and other strings go through
                        // toIntOrNull. For example, "3" gives 3 and enables spinning, "-1" gives
                        // -1 and does not, and "abc" gives null and does not. This branch never
                        // sets spinEnabled back to false.
                        Integer maxSpin = tries.equals("\u221e") ? new Integer(Integer.MAX_VALUE) : StringsKt.toIntOrNull(tries);
                        if (maxSpin != null && maxSpin.intValue() >= 0) {
                            fragment.spinEnabled = true;
                        }
                        ViewBinding binding = fragment.bindingHolder;
                        Intrinsics.checkNotNull(binding);
                        ScrollComposeBinding scrollBinding = (ScrollComposeBinding) binding;
                        // The raw tries string, not the parsed number, is formatted into
                        // spin_screen_start_button.
                        String text = fragment.requireContext().getString(R.string.spin_screen_start_button, tries);
                        scrollBinding.buttonText.setText(text);
                    }
                    return unit;
                }
        }
    }
}
