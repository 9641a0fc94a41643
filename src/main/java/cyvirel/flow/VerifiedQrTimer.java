/*
 * Runs a five-minute countdown on the verified-QR screen and shows the time left as mm:ss in the
 * status label each second. On finish it sets a fixed status text and color, shows the refresh
 * frame and icon, and hides the QR progress bar. Both callbacks null-check the fragment's
 * viewBinding and throw if it is null, so the timer has to be stopped before that binding is
 * cleared.
 */
package cyvirel.flow;

import app.binding.CoordinatorLoadingBinding;

import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ViewBindingHolder;

import java.util.Arrays;
import java.util.Locale;

public final class VerifiedQrTimer extends CountDownTimer {

    public final VerifiedQrFragment fragment;

    public VerifiedQrTimer(VerifiedQrFragment verifiedQrFragment) {
        // 300000 ms is five minutes, with a tick every 1000 ms.
        super(300000, 1000);
        this.fragment = verifiedQrFragment;
    }

    @Override
    public final void onFinish() {
        // Each view change re-reads and null-checks the binding rather than holding one reference,
        // so a cleared binding fails at the first access.
        VerifiedQrFragment verifiedQrFragment = this.fragment;
        ViewBindingHolder viewBinding = verifiedQrFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        CoordinatorLoadingBinding binding = (CoordinatorLoadingBinding) viewBinding;
        String str = verifiedQrFragment.getString(2132017692);
        binding.statusText.setText(str);
        ViewBindingHolder viewBinding1 = verifiedQrFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding1);
        CoordinatorLoadingBinding binding1 = (CoordinatorLoadingBinding) viewBinding1;
        // requireContext throws when the fragment is not attached, and ContextCompat.getColor
        // resolves the color resource against that context.
        int color = ContextCompat.getColor(verifiedQrFragment.requireContext(), 2131099744);
        binding1.statusText.setTextColor(color);
        ViewBindingHolder viewBinding2 = verifiedQrFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding2);
        FrameLayout frameLayout = ((CoordinatorLoadingBinding) viewBinding2).flQrRefresh;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flQrRefresh");
        ViewExtensionsKt.show(frameLayout);
        ViewBindingHolder viewBinding3 = verifiedQrFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding3);
        ProgressBar progressBar = ((CoordinatorLoadingBinding) viewBinding3).pbQr;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbQr");
        ViewExtensionsKt.hide(progressBar);
        ViewBindingHolder viewBinding4 = verifiedQrFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding4);
        AppCompatImageView appCompatImageView = ((CoordinatorLoadingBinding) viewBinding4).ivRefresh;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivRefresh");
        ViewExtensionsKt.show(appCompatImageView);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Adds one to the truncated second count so the label rounds up. For example, 299999 ms
        // gives 299 + 1 = 300 (05:00), 59000 ms gives 60 (01:00), and 500 ms gives 1 (00:01).
        long totalSeconds = (millisUntilFinished / 1000) + 1;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Every tick with time remaining updates the label, including ticks on a whole minute
        // where seconds is 0.
        if (minutes > 0 || seconds > 0) {
            Locale locale = Locale.ENGLISH;
            // Both parts are zero-padded to two digits using the English locale, so the digits
            // stay ASCII whatever the device locale. For example, 125 seconds gives "02" and "05"
            // with a colon between them.
            String str = MiscUtils.concat3(String.format(locale, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1)), ":",
                    String.format(locale, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1)));
            VerifiedQrFragment verifiedQrFragment = this.fragment;
            ViewBindingHolder viewBinding = verifiedQrFragment.viewBinding;
            Intrinsics.checkNotNull(viewBinding);
            CoordinatorLoadingBinding binding = (CoordinatorLoadingBinding) viewBinding;
            // The mm:ss text becomes the format argument of the status string resource.
            String str2 = verifiedQrFragment.getString(2132017557, str);
            binding.statusText.setText(str2);
        }
    }
}
