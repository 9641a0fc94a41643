/*
 * Drives one OTP entry screen shared by three flows: sign-up, forgot PIN and new-device login. On
 * view creation it shows the keyboard, starts the resend countdown, then picks the flow from
 * whichever navigation argument is non-null and sets that flow's texts, resend click, completion
 * watcher and state collectors. Each flow passes its own numbers to the shared handler and
 * collector classes, which reach back into the fragment through its view models,
 * getFormattedString and getBinding. Leaving the view cancels the timer and clears sign-up events
 * and forgot-PIN state.
 */
package com.garlelio.customer.feature.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.notification2.OtpClickHandler
import app.notification2.OtpCompletionHandler
import app.notification2.OtpCountdownTimer
import app.notification2.OtpStateCollector
import app.notification2.SignUpOtpVerifyFragmentArgs
import app.notification2.SignUpSecondViewModel
import co.quatavel.biometric.NexBiometric
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.afterTextChanged
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.showKeyboard
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SignUpOtpVerifyBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fills the injected biometricHelper field when the fragment attaches, so it must not be read
 * before then.
 */
@AndroidEntryPoint
class SignUpOtpVerifyFragment : Hilt_SignUpOtpVerifyFragment() {

    override fun inflateBinding(inflater: LayoutInflater) =
        SignUpOtpVerifyBinding.inflate(inflater)

    val args: SignUpOtpVerifyFragmentArgs by navArgs()
    /**
     * These view models are scoped to this fragment, so their flows and state live only as long as
     * it does.
     */
    val signUpViewModel: SignUpSecondViewModel by viewModels()
    val loginViewModel: LoginViewModel by viewModels()

    val forgotPinViewModel: ForgotPinViewModel by viewModels()
    /**
     * Only this view model is shared with the host activity, so its state outlives this screen.
     */
    val generalViewModel: GeneralViewModel by activityViewModels()

    val appViewModel: LanguageViewModel by viewModels()

    @Inject
    lateinit var biometricHelper: NexBiometric

    /**
     * Built on first use from the duration in the navigation arguments; lazy keeps one instance
     * for the fragment's whole life, so a recreated view reuses and restarts the same timer.
     */
    private val resendTimer by lazy { OtpCountdownTimer(this, args.milliSecond) }

    /** The string [resId] formatted with [args], as the OTP collectors ask for it. */
    fun getFormattedString(args: Array<Any?>, resId: Int): String = getString(resId, *args)

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated always starts the timer first, so cancel here stops an existing countdown
        // rather than creating a new one.
        resendTimer.cancel()
        signUpViewModel.clearEvents()
        forgotPinViewModel.resetAllStates()
    }

    override fun onStop() {
        super.onStop()
        // Wipes the typed code whenever the screen leaves the foreground, so returning shows an
        // empty field.
        binding.otpInput.setOTP("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.backButton.setOnClickListener(OtpClickHandler(this, 1))

        // The keyboard opens on the OTP field at once, before any flow is chosen.
        binding.otpInput.otpChildEditText.showKeyboard(requireActivity())

        startResendTimer()

        // Checked in order sign-up, forgot PIN, login; if several arguments are set only the first
        // is wired, and if none is, only the back button, keyboard and timer work.
        if (args.signUp != null) {

            Timber.d(args.signUp.toString())
            // args is a delegated property, so the null check above cannot smart-cast signUp and
            // the non-null assertion is needed.
            val phoneNumber = args.signUp!!.signUpData.mobileNumber.replace("95", "")

            val itemsToMask = phoneNumber.length - 4
            phoneNumber.replaceRange(0, phoneNumber.length - 2, "*".repeat(itemsToMask))

            binding.titleText.text =
                getString(R.string.this_is_your_enc_unique_phent_code_don_t_share_it_nwith_anyone)
            binding.subtitleText.text = getString(R.string.enter_the_5_digit_code_that_was)
            binding.resendText.setOnClickListener(ResendOtpClickListener(this))

            binding.otpInput.otpChildEditText.afterTextChanged(OtpCompleteListener(this))

            // Collectors run in the view's lifecycle scope, so they are cancelled at onDestroyView
            // and launched again with the next view.
            viewLifecycleOwner.lifecycleScope.launch {
                signUpViewModel.submitStateFlow.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 5))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                signUpViewModel.successStateFlow.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 6))
            }

        } else if (args.forgotPin != null) {

            Timber.d(args.forgotPin.toString())
            // A missing phone becomes an empty string instead of throwing, unlike the sign-up
            // branch.
            val phoneNumber = (args.forgotPin?.phone ?: "").replace("95", "")
            val itemsToMask = phoneNumber.length - 4
            phoneNumber.replaceRange(0, phoneNumber.length - 2, "*".repeat(itemsToMask))

            binding.titleText.text =
                getString(R.string.didn_t_remember_it_don_t_worry_we_ve_sent)
            binding.subtitleText.text = getString(R.string.enter_the_5_digit_code_that_was)
            binding.resendText.setOnClickListener(OtpClickHandler(this, 0))

            // The same completion handler class serves forgot PIN and login, told apart by the
            // number passed.
            binding.otpInput.otpChildEditText.afterTextChanged(OtpCompletionHandler(this, 0))

            // Collect : OtpRequest State
            viewLifecycleOwner.lifecycleScope.launch {
                forgotPinViewModel.requestOtpView.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 0))
            }

            // Collect : Otp Confirm State
            viewLifecycleOwner.lifecycleScope.launch {
                forgotPinViewModel.otpConfirmView.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 1))
            }
        } else if (args.loginOtp != null) {

            Timber.d(args.loginOtp.toString())
            val phoneNumber = (args.loginOtp?.username ?: "").replace("95", "")
            val itemsToMask = phoneNumber.length - 4
            phoneNumber.replaceRange(0, phoneNumber.length - 2, "*".repeat(itemsToMask))
            binding.titleText.text =
                getString(R.string.this_is_your_enc_unique_phent_code_don_t_share_it_nwith_anyone)
            binding.subtitleText.text =
                getString(R.string.enter_the_5_digit_otp_code_that_was_sent_to_en_your_phone)
            binding.resendText.setOnClickListener(OtpClickHandler(this, 2))

            binding.otpInput.otpChildEditText.afterTextChanged(OtpCompletionHandler(this, 1))

            // Collect : Flows

            viewLifecycleOwner.lifecycleScope.launch {
                // Login collects three flows at once: the resend request, the OTP verification and
                // the final login result.
                loginViewModel.sendOTPNewDeviceLoginResponseFlow.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 2))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                loginViewModel.verifyOTPResponseFlow.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 3))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                loginViewModel.loginResponseFlow.collect(OtpStateCollector(this@SignUpOtpVerifyFragment, 4))
            }
        }
    }

    /**
     * Shows the countdown and hides the resend link together, so a new code cannot be requested
     * while the timer runs.
     */
    fun startResendTimer() {
        resendTimer.start()
        binding.timerText.show()
        binding.resendText.hide()
    }

    companion object {
        // The binding as the OTP result handler reads it.
        @JvmStatic
        fun getBinding(fragment: SignUpOtpVerifyFragment) = fragment.binding
    }
}
