/*
 * Counts down the OTP resend wait for the given duration, ticking once per second. Each tick
 * writes the remaining time as two-digit minutes and seconds into the fragment's timer text. When
 * the countdown ends, the timer text is hidden and the resend text is shown in its place.
 */
package app.notification2;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.SignUpOtpVerifyBinding;
import com.google.android.gms.internal.measurement.B1_2;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OtpCountdownTimer extends CountDownTimer {
    public final SignUpOtpVerifyFragment fragment;

    public OtpCountdownTimer(SignUpOtpVerifyFragment fragment, long millisInFuture) {
        // The 1000 ms interval makes onTick fire about once per second; the seconds figure below
        // is the whole-second part of the remaining milliseconds.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        SignUpOtpVerifyFragment fragment = this.fragment;
        TextView tvOtpCountDown = fragment.getBinding().timerText;
        Intrinsics.checkNotNullExpressionValue(tvOtpCountDown, "tvOtpCountDown");
        ViewExtensionsKt.hide(tvOtpCountDown);
        TextView tvOtpRequestAgain = fragment.getBinding().resendText;
        Intrinsics.checkNotNullExpressionValue(tvOtpRequestAgain, "tvOtpRequestAgain");
        ViewExtensionsKt.show(tvOtpRequestAgain);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Splits the remaining seconds into minutes and seconds
        Pair pair = B1_2.i((int) (millisUntilFinished / 1000));
        int minutes = ((Number) pair.getFirst()).intValue();
        int seconds = ((Number) pair.getSecond()).intValue();
        // When both parts are zero the text is left as it was and onFinish replaces the view.
        // Example: with 65000 ms left, 65 seconds split into 1 and 5 is shown as 01:05.
        if (minutes > 0 || seconds > 0) {
            SignUpOtpVerifyBinding binding = fragment.getBinding();
            Integer minutesBoxed = Integer.valueOf(minutes);
            Integer secondsBoxed = Integer.valueOf(seconds);
            // A fixed English locale keeps the digits in ASCII whatever the device language is.
            Locale locale = Locale.ENGLISH;
            String text = String.format(locale, "%02d", Arrays.copyOf(new Object[]{minutesBoxed}, 1)) + ":" + String.format(locale, "%02d", Arrays.copyOf(new Object[]{secondsBoxed}, 1));
            binding.timerText.setText(text);
        }
    }
}
