package intro

import android.os.CountDownTimer
import com.garlelio.customer.feature.onboarding.OnBoardingFragment

/**
 * The onboarding screen's slide timer, a countdown held for [fragment] as the other screens'
 * timers are. Nothing starts it; OnBoardingFragment only cancels it with its view. Its length and
 * what its ticks did are not in the code, so it is a zero-length countdown whose ticks do nothing.
 */
class OnBoardingAdapter(@JvmField val fragment: OnBoardingFragment) : CountDownTimer(0, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
    }
}
