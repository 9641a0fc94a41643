package com.garlelio.customer.feature.profile.otpverify

import android.os.CountDownTimer

/**
 * The change-PIN code step's resend countdown (one minute, ticking each second): when it ends,
 * [onFinish] shows the resend link again.
 */
class ResendTimer(
    private val fragment: UpdatePinOtpVerifyFragment,
    private val onFinish: () -> Unit,
) : CountDownTimer(60_000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        onFinish.invoke()
    }
}
